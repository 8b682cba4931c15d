/*
 * A single UnaryFunction class whose integer kind picks one of thirty bodies: kinds 0 to 28 each
 * have their own case, and any other kind runs the collection element describer. Each body casts
 * the stored target to the type it expects and combines it with the call argument. If the kind and
 * target types don't match, the call fails with a ClassCastException. Most bodies return
 * UnitValue.INSTANCE for their side effect. Others return a label, a lookup result, a descriptor
 * string or a parsed painter. Every Throwable, checked or not, leaves invoke unchanged through
 * rethrow.
 */
package app.http.plugin;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import base.UnitValue;

import calls.CallResult;

import catalog.CatalogEntry;

import channels.ChannelHandle;

import collections.BaseCollection;
import collections.EmptyList;

import completion.CompletionCallback;

import composition.ReadObserver;
import composition.RecomposeLoop;
import composition.RecomposerState;

import contextmenu.MenuDataNode;
import contextmenu.MenuOwnerNode;

import conversion.Converters;

import db.DbContext;
import db.DbRecord;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.SerialKinds;

import detail.DetailModel;
import detail.DetailState;

import dimensions.Dimensions;

import drawing.DrawingScope;

import editing.EditApplier;

import entries.Entry;

import events.Destination;
import events.NavigateEvent;

import flows.EventFlow;
import flows.MutableStateValue;

import formatting.Formats;

import functions.UnaryFunction;

import gestures.GestureHandler;

import graphics.Canvases;
import graphics.ComposeCanvas;

import http.UrlEncoding;
import http.UrlInfo;

import indexing.IndexedLookup;

import input.CodePointDeleteEdit;
import input.CommitTextEdit;
import input.ComposingRegionEdit;
import input.ComposingTextEdit;
import input.DeleteAllEdit;
import input.DeleteEdit;
import input.EditOperation;
import input.FinishComposingEdit;
import input.SelectionEdit;

import intrinsics.Checks;
import intrinsics.ClassReference;
import intrinsics.Reflection;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jobs.Cancellations;
import jobs.ChildTask;
import jobs.CompletableTask;
import jobs.DisposableTask;
import jobs.EffectTask;

import labels.LabelSource;

import listeners.ListenerEntry;
import listeners.ListenerRegistry;

import lists.EntryList;

import mappers.IntMapper;

import menu.MenuContent;

import nodes.NodeLocals;
import nodes.TraversableNode;

import org.acra.config.CoreConfiguration;
import org.acra.plugins.Plugin;
import org.acra.plugins.ServicePluginLoader;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import painters.VectorPainterSource;

import requests.RequestScreenModel;

import saving.SaveRegistry;
import saving.SaveableHolder;

import scatter.ObjectIntMap;
import scatter.ObjectSet;

import screens.ScreenModel;

import selection.SelectionManager;

import serialization.BaseClassSerializer;

import serializers.StringSerialization;

import snapshots.ReadScopeRecorder;
import snapshots.StateObserver;
import snapshots.StateRecord;

import strings.StringBuilders;

import support.DescriptorBuilders;
import support.ScreenDensity;

import typeface.FontWeight;
import typeface.TypefaceRequest;
import typeface.TypefaceResolver;

import values.ValueSource;

import vector.GroupStack;
import vector.VectorBuilder;

import vectorxml.VectorXml;

import xml.XmlNode;

public final class SwitchFunction implements UnaryFunction {
    /**
     * Fixed at construction; picks the body invoke runs, and decides which type target must have.
     */
    public final int kind;
    /**
     * Captured operand for the chosen body; it is a job, a model, a builder, a collection and so
     * on, depending on kind.
     */
    public final Object target;

    @Override
    public Object invoke(Object obj) {
        // The try lets checked exceptions from bodies such as parseVectorXml leave invoke without
        // being declared or wrapped.
        try {
            // Dispatches on kind to the matching function body.
            switch (this.kind) {
                case 0:
                    return cancelRequestJob(obj);
                case 1:
                    return disposeTask(obj);
                case 2:
                    return cancelChildTask(obj);
                case 3:
                    return labelFor(obj);
                case 4:
                    return emitNavigation(obj);
                case 5:
                    return drawDrawable(obj);
                case 6:
                    return readSource(obj);
                case 7:
                    return showMenu(obj);
                case 8:
                    return applyToMenu(obj);
                case 9:
                    return visitMenuNode(obj);
                case 10:
                    return mapIndex(obj);
                case 11:
                    return createGestureHandler(obj);
                case 12:
                    return loadPlugin(obj);
                case 13:
                    return applyEdit(obj);
                case 14:
                    return updateDetailState(obj);
                case 15:
                    return appendEncodedByte(obj);
                case 16:
                    return parseVectorXml(obj);
                case 17:
                    return convertRecord(obj);
                case 18:
                    return closeChannel(obj);
                case 19:
                    return entryTitle(obj);
                case 20:
                    return observeRead(obj);
                case 21:
                    return onRecomposerJobCompleted(obj);
                case 22:
                    return addToSet(obj);
                case 23:
                    return resolveTypeface(obj);
                case 24:
                    return describeEdit(obj);
                case 25:
                    return notifyListeners(obj);
                case 26:
                    return canSave(obj);
                case 27:
                    return recordValueRead(obj);
                case 28:
                    return buildPolymorphicDescriptor(obj);
                default:
                    // Reached for any kind outside 0 to 28, negative values included, so target
                    // must then be a BaseCollection.
                    return describeElement(obj);
            }
        } catch (Throwable th) {
            // rethrow never returns; the outer throw only gives this branch a definite exit.
            throw rethrow(th);
        }
    }

    public SwitchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only the first captured value is stored, and the second is dropped.
     */
    public SwitchFunction(int kind, Object target, Object dropped) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Records obj as read in the recorder's current scope, holding the observer's lock so
     * concurrent recorders don't race. Both checkNotNull calls throw if no map or scope is active,
     * so this must only run while a scope is being observed.
     */
    private final Object recordRead(Object obj) {
        StateObserver observer = (StateObserver) this.target;
        synchronized (observer.lock) {
            ReadScopeRecorder recorder = observer.currentMap;
            Checks.checkNotNull(recorder);
            Object scope = recorder.currentScope;
            Checks.checkNotNull(scope);
            int token = recorder.currentToken;
            ObjectIntMap reads = recorder.currentScopeReads;
            // On the first read in a scope, the per-scope map is created and registered under that
            // scope in scopeToValues. It is also cached as currentScopeReads, so later reads in
            // the same scope reuse it.
            if (reads == null) {
                reads = new ObjectIntMap();
                recorder.currentScopeReads = reads;
                recorder.scopeToValues.put(scope, reads);
            }
            recorder.recordRead(obj, token, scope, reads);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * arg is the engine job's failure cause, or null on normal completion. A non-null cause
     * cancels target with a cancellation that wraps it, and null completes target normally. Either
     * way the outcome is logged first.
     */
    private final Object cancelRequestJob(Object arg) {
        if (arg != null) {
            HttpRequestLifecycleDefaults.logger.log("Cancelling request because engine Job failed with error: " + arg);
            ((CompletableTask) this.target).cancel(Cancellations.create("Engine failed", (Throwable) arg));
        } else {
            HttpRequestLifecycleDefaults.logger.log("Cancelling request because engine Job completed");
            ((CompletableTask) this.target).complete();
        }
        return UnitValue.INSTANCE;
    }

    private final Object disposeTask(Object arg) {
        ((DisposableTask) this.target).dispose();
        return UnitValue.INSTANCE;
    }

    private final Object cancelChildTask(Object arg) {
        ((ChildTask) this.target).cancel(null);
        return UnitValue.INSTANCE;
    }

    /**
     * Looks up the catalog entry at the integer index. When the entry is missing or has no name,
     * the decimal text of the index is returned instead; for example, index 7 with no entry yields
     * "7".
     */
    private final Object labelFor(Object arg) {
        String str;
        CatalogEntry entry = (CatalogEntry) ((IndexedLookup) ((LabelSource) this.target).entries.getValue()).get((Integer) arg);
        if (!(entry == null || (str = entry.name) == null)) {
            return str;
        }
        return String.valueOf((Integer) arg);
    }

    /**
     * Emits a navigation event whose destination is the query of the call's request URL. Nothing
     * is emitted when that URL is null.
     */
    private final Object emitNavigation(Object arg) {
        ScreenModel model = (RequestScreenModel) this.target;
        CallResult result = (CallResult) arg;
        Checks.checkParameter("it", result);
        UrlInfo url = result.request().url;
        if (url != null) {
            EventFlow events = model.events;
            String query = url.query;
            events.emit(new NavigateEvent(new Destination(query, null), false, null, 62));
        }
        return UnitValue.INSTANCE;
    }

    private final Object drawDrawable(Object arg) {
        Drawable drawable = (Drawable) this.target;
        DrawingScope scope = (DrawingScope) arg;
        ComposeCanvas canvas = scope.drawContext().canvas();
        // size() packs two float bit patterns into one long: width in the high 32 bits and height
        // in the low 32 bits. Each is decoded and truncated to int, so a 100.7 by 50.2 area gives
        // bounds 0, 0, 100, 50.
        drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.size() >> 32)), (int) Float.intBitsToFloat((int) (scope.size() & 4294967295L)));
        drawable.draw(Canvases.nativeCanvas(canvas));
        return UnitValue.INSTANCE;
    }

    /**
     * arg is only null-checked here; the result always comes from the stored source.
     */
    private final Object readSource(Object arg) {
        ValueSource source = (ValueSource) this.target;
        Checks.checkParameter("it", arg);
        return source.get();
    }

    private final Object showMenu(Object arg) {
        MenuOwnerNode node = (MenuOwnerNode) this.target;
        MenuContent content = (MenuContent) arg;
        // Shows the menu content, passing the value of the composition local as it is read at this
        // node.
        node.menuState.show(content, NodeLocals.current(node, AndroidCompositionLocals_androidKt.b));
        return UnitValue.INSTANCE;
    }

    /**
     * The roles are reversed compared with most kinds: the argument is the function, and the
     * stored content is its input.
     */
    private final Object applyToMenu(Object arg) {
        MenuContent content = (MenuContent) this.target;
        ((UnaryFunction) arg).invoke(content);
        return UnitValue.INSTANCE;
    }

    /**
     * Traversal callback that forwards each MenuDataNode's content to the stored function. Any
     * other node type throws IllegalStateException. TRUE is returned for every node it accepts.
     */
    private final Object visitMenuNode(Object obj) {
        SwitchFunction function = (SwitchFunction) this.target;
        TraversableNode node = (TraversableNode) obj;
        if (!(node instanceof MenuDataNode)) {
            throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
        }
        function.invoke(((MenuDataNode) node).content);
        return Boolean.TRUE;
    }

    private final Object mapIndex(Object arg) {
        return ((IntMapper) this.target).map((Integer) arg);
    }

    private final Object createGestureHandler(Object arg) {
        // The argument is ignored, and a new handler bound to the stored selection manager is
        // built on every call.
        return new GestureHandler(5, (SelectionManager) this.target);
    }

    private final Object loadPlugin(Object arg) {
        return ServicePluginLoader.a((CoreConfiguration) this.target, (Plugin) arg);
    }

    private final Object applyEdit(Object arg) {
        ((EditApplier) this.target).apply((EditOperation) arg);
        return UnitValue.INSTANCE;
    }

    /**
     * Replaces the ui state with a copy that carries the new call result. When compareAndSet fails
     * because another writer changed the state, the loop rereads and recopies, so that concurrent
     * change is built on rather than overwritten.
     */
    private final Object updateDetailState(Object arg) {
        DetailModel model = (DetailModel) this.target;
        CallResult result = (CallResult) arg;
        MutableStateValue state = model.uiState;
        Object value = state.getValue();
        Object updated = DetailState.copy((DetailState) value, null, result, 1);
        while (!state.compareAndSet(value, updated)) {
            value = state.getValue();
            updated = DetailState.copy((DetailState) value, null, result, 1);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Appends one byte of URL-encoded output. Byte 32 becomes "%20". A byte in neither safe set
     * goes through percentEncode. Any other byte is appended as a single char.
     */
    private final Object appendEncodedByte(Object arg) {
        StringBuilder sb = (StringBuilder) this.target;
        Byte boxed = (Byte) arg;
        byte byteValue = boxed;
        if (byteValue == 32) {
            sb.append("%20");
        } else if (!UrlEncoding.SAFE_BYTES.contains(boxed) && !UrlEncoding.EXTRA_SAFE_BYTES.contains(boxed)) {
            sb.append(UrlEncoding.percentEncode(byteValue));
        } else {
            sb.append((char) byteValue);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Parses the bytes as a namespace-aware DOM and reads the root's size attributes, with width
     * and height scaled by density. The child elements are then read into a VectorBuilder through
     * a group stack, and the built vector is wrapped as a painter source. Parser and I/O
     * exceptions propagate out through invoke.
     */
    private final Object parseVectorXml(Object arg) throws Exception {
        ScreenDensity density = (ScreenDensity) this.target;
        byte[] bytes = (byte[]) arg;
        Checks.checkParameter("<this>", bytes);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            // DOCTYPE declarations are rejected when the parser supports the feature; when it does
            // not, parsing goes on with DOCTYPE allowed.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // the parser does not support this feature
        }
        Element documentElement = factory.newDocumentBuilder().parse(new InputSource(new ByteArrayInputStream(bytes))).getDocumentElement();
        Checks.checkExpression("getDocumentElement(...)", documentElement);
        XmlNode node = new XmlNode(documentElement);
        Checks.checkParameter("density", density);
        GroupStack stack = new GroupStack(2);
        float width = Dimensions.parse(VectorXml.attribute(node, "width"), density);
        float height = Dimensions.parse(VectorXml.attribute(node, "height"), density);
        String viewportWidthText = VectorXml.attribute(node, "viewportWidth");
        // A missing viewport attribute becomes 0.0f; malformed text throws NumberFormatException
        // from parseFloat.
        float viewportWidth = viewportWidthText != null ? Float.parseFloat(viewportWidthText) : 0.0f;
        String viewportHeightText = VectorXml.attribute(node, "viewportHeight");
        float viewportHeight = viewportHeightText != null ? Float.parseFloat(viewportHeightText) : 0.0f;
        // autoMirrored is true only when the attribute is exactly "true"; an absent attribute or
        // any other text gives false.
        VectorBuilder builder = new VectorBuilder(null, width, height, viewportWidth, viewportHeight, 0L, 0, Checks.areEqual(VectorXml.attribute(node, "autoMirrored"), "true"), 97);
        VectorXml.readChildren(node, builder, stack);
        return new VectorPainterSource(builder.build());
    }

    private final Object convertRecord(Object arg) {
        DbContext context = (DbContext) this.target;
        DbRecord record = (DbRecord) arg;
        Checks.checkParameter("it", record);
        return Converters.convert(record.value, context);
    }

    private final Object closeChannel(Object arg) {
        ((ChannelHandle) this.target).close(null);
        return UnitValue.INSTANCE;
    }

    /**
     * Returns the title of the entry at the given index; an out-of-range index fails in the list's
     * get.
     */
    private final Object entryTitle(Object arg) {
        return ((Entry) ((EntryList) this.target).items.get((Integer) arg)).details.title;
    }

    private final Object observeRead(Object arg) {
        ((ReadObserver) this.target).onRead(arg);
        return UnitValue.INSTANCE;
    }

    /**
     * Runs when the recomposer's effect job ends, under stateLock. If a runner job exists, the
     * state moves to ShuttingDown, the job is cancelled with a cancellation wrapping the cause,
     * the pending continuation is dropped, and a completion callback is attached. If no runner job
     * exists, the cancellation is stored as closeCause and the state goes straight to ShutDown.
     */
    private final Object onRecomposerJobCompleted(Object obj) {
        RecomposeLoop loop = (RecomposeLoop) this.target;
        Throwable cause = (Throwable) obj;
        CancellationException cancellation = Cancellations.create("Recomposer effect job completed", cause);
        synchronized (loop.stateLock) {
            EffectTask job = loop.runnerJob;
            if (job != null) {
                loop.state.updateState(null, RecomposerState.ShuttingDown);
                job.cancel(cancellation);
                loop.workContinuation = null;
                job.onCompletion(new CompletionCallback(20, loop, cause));
            } else {
                loop.closeCause = cancellation;
                loop.state.updateState(null, RecomposerState.ShutDown);
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * StateRecord arguments are marked with markRead(4) before being added; any other object is
     * added unchanged.
     */
    private final Object addToSet(Object arg) {
        if (arg instanceof StateRecord) {
            ((StateRecord) arg).markRead(4);
        }
        ((ObjectSet) this.target).add(arg);
        return UnitValue.INSTANCE;
    }

    /**
     * Rebuilds the request with its first field set to null, keeping weight, style, synthesis and
     * cache key. It then returns the value from the resolver's result.
     */
    private final Object resolveTypeface(Object arg) {
        TypefaceResolver resolver = (TypefaceResolver) this.target;
        TypefaceRequest request = (TypefaceRequest) arg;
        FontWeight weight = request.weight;
        int style = request.style;
        int synthesis = request.synthesis;
        Object cacheKey = request.cacheKey;
        return resolver.resolve(new TypefaceRequest(null, weight, style, synthesis, cacheKey)).value;
    }

    /**
     * Formats one line of an edit log. The prefix is " > " when arg is the very same object as the
     * stored current edit, else three spaces. Commit and composing edits show text length and
     * cursor, not the text. Selection, delete, code-point delete and region edits use toString.
     * Any other class is reported by its simple name, or by a placeholder when the class is
     * anonymous.
     */
    private final Object describeEdit(Object arg) {
        EditOperation current = (EditOperation) this.target;
        EditOperation edit = (EditOperation) arg;
        StringBuilder b = StringBuilders.startingWith(current == edit ? " > " : "   ");
        String str;
        if (edit instanceof CommitTextEdit) {
            StringBuilder sb = new StringBuilder("CommitTextCommand(text.length=");
            CommitTextEdit commit = (CommitTextEdit) edit;
            sb.append(commit.text.content.length());
            sb.append(", newCursorPosition=");
            str = Formats.appendAndBuild(sb, commit.newCursorPosition, ')');
        } else if (edit instanceof ComposingTextEdit) {
            StringBuilder sb2 = new StringBuilder("SetComposingTextCommand(text.length=");
            ComposingTextEdit composing = (ComposingTextEdit) edit;
            sb2.append(composing.text.content.length());
            sb2.append(", newCursorPosition=");
            str = Formats.appendAndBuild(sb2, composing.newCursorPosition, ')');
        } else if (!(edit instanceof SelectionEdit)) {
            if (edit instanceof DeleteEdit) {
                str = edit.toString();
            } else if (edit instanceof CodePointDeleteEdit) {
                str = edit.toString();
            } else if (edit instanceof ComposingRegionEdit) {
                str = edit.toString();
            } else if (edit instanceof FinishComposingEdit) {
                str = "FinishComposingTextCommand()";
            } else if (edit instanceof DeleteAllEdit) {
                str = "DeleteAllCommand()";
            } else {
                String name = Reflection.classOf(edit.getClass()).simpleName();
                str = "Unknown EditCommand: ".concat(name == null ? "{anonymous EditCommand}" : name);
            }
        } else {
            str = edit.toString();
        }
        b.append(str);
        return b.toString();
    }

    private final Object notifyListeners(Object arg) {
        ArrayList listeners = ((ListenerRegistry) this.target).listeners;
        // The size is read once, so listeners added during delivery are not reached in this pass.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ListenerEntry entry = (ListenerEntry) listeners.get(i);
            entry.listener.deliver(arg, entry.key);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * With no registry, every value counts as saveable and TRUE is returned.
     */
    private final Object canSave(Object arg) {
        SaveRegistry registry = ((SaveableHolder) this.target).registry;
        return Boolean.valueOf(registry != null ? registry.canSave(arg) : true);
    }

    private final Object recordValueRead(Object arg) {
        return recordRead(arg);
    }

    /**
     * Gives the descriptor two elements: a string "type" and a "value" named after the base class,
     * then clears the annotations. For example, a base class whose simple name is Shape yields the
     * element name kotlinx.serialization.Polymorphic<Shape>.
     */
    private final Object buildPolymorphicDescriptor(Object arg) {
        BaseClassSerializer serializer = (BaseClassSerializer) this.target;
        DescriptorBuilder builder = (DescriptorBuilder) arg;
        Checks.checkParameter("$this$buildSerialDescriptor", builder);
        builder.element("type", StringSerialization.descriptor);
        builder.element("value", DescriptorBuilders.build("kotlinx.serialization.Polymorphic<" + ((ClassReference) serializer.baseClass).simpleName() + ">", SerialKinds.VALUE, new Descriptor[0]));
        builder.annotations = EmptyList.INSTANCE;
        return UnitValue.INSTANCE;
    }

    /**
     * Reference equality with the stored collection prints a placeholder, so a collection that
     * contains itself does not recurse while being printed.
     */
    private final Object describeElement(Object arg) {
        return arg == ((BaseCollection) this.target) ? "(this Collection)" : String.valueOf(arg);
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable, checked or not, is thrown
     * unchanged without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
