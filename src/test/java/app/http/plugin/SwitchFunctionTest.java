/*
 * Robolectric tests for SwitchFunction, which picks its behaviour from a numeric kind and a
 * target, each kind being checked against small fakes. Two client plugins are also run through
 * CallClient with fake engines. The helpers run a one-shot switch call, send a single request
 * through one plugin, and capture a logger's messages for string comparison.
 */
package app.http.plugin;

import static org.junit.Assert.*;

import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import calls.*;
import catalog.*;
import channels.*;
import collections.*;
import composition.*;
import contextmenu.*;
import db.*;
import delegation.*;
import detail.*;
import drawing.*;
import editing.*;
import entries.*;
import events.*;
import functions.*;
import graphics.*;
import http.*;
import indexing.*;
import input.*;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import jobs.*;
import labels.*;
import listeners.*;
import lists.*;
import mappers.*;
import menu.*;
import nodes.*;
import org.acra.config.CoreConfiguration;
import org.acra.plugins.Plugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.SAXParseException;
import painters.*;
import plugins.*;
import requests.*;
import saving.*;
import scatter.*;
import selection.*;
import snapshots.*;
import support.*;
import typeface.*;
import values.*;
import vector.*;

@RunWith(RobolectricTestRunner.class)
public class SwitchFunctionTest {
    static Object sf(int kind, Object target, Object arg) {
        return new SwitchFunction(kind, target).invoke(arg);
    }

    /**
     * A fresh client per call keeps engine-job state from leaking between requests.
     */
    static CallResult call(UnaryFunction engine, ClientPlugin plugin, Object body) {
        CallClient client = new CallClient(engine);
        client.install(plugin);
        return client.execute(new CallRequest(new UrlInfo("http://host/p?q=1"), body));
    }

    /**
     * Lowers the level to FINE so debug messages reach the filter.
     */
    static ArrayList logged(logging.Logger logger) {
        ArrayList messages = new ArrayList();
        logger.logger.setLevel(Level.FINE);
        // ArrayList.add returns true, so the negation makes the filter reject every record:
        // messages are captured but never published.
        logger.logger.setFilter(record -> !messages.add(record.getMessage()));
        return messages;
    }

    @Test
    public void requestJobFollowsEngineJob() {
        ArrayList log = logged(HttpRequestLifecycleDefaults.logger);
        ClientPlugin plugin = HttpRequestLifecycleDefaults.plugin;
        // After a normal call no completion handler is left on the engine job.
        assertTrue(call(r -> r, plugin, null).request().client.engineJob.handlers.isEmpty());
        CancellationException failure = new CancellationException("boom");
        // Cancelling the engine job mid-call cancels the request's execution context, and the
        // cause wraps the original failure.
        Throwable cause = call(r -> { ((CallRequest) r).client.engineJob.cancel(failure); return r; }, plugin, null).request().executionContext.cause;
        assertSame(failure, cause.getCause());
        // Completing the engine job mid-call still logs a cancellation but leaves the context's
        // cause null.
        assertNull(call(r -> { ((CallRequest) r).client.engineJob.complete(); return r; }, plugin, null).request().executionContext.cause);
        assertEquals("Engine failed [Cancelling request because engine Job failed with error: " + failure + ", Cancelling request because engine Job completed]", cause.getMessage() + " " + log);
    }

    @Test
    public void plainTextSendsStringsAsUtf8() {
        ArrayList log = logged(HttpPlainTextDefaults.logger);
        // é is two UTF-8 bytes, so the engine should receive three bytes for "hé".
        CallResult result = call(r -> ((CallRequest) r).body, HttpPlainTextDefaults.plugin, "h\u00e9");
        assertArrayEquals("h\u00e9".getBytes(StandardCharsets.UTF_8), (byte[]) result.body);
        assertEquals("text/plain; charset=UTF-8 [Sending request body to http://host/p?q=1 as text/plain with charset UTF-8]", result.request().headers.get("Content-Type") + " " + log);
        byte[] bytes = {1};
        // A byte-array body skips encoding and reaches the engine as the same object.
        assertSame(bytes, call(r -> ((CallRequest) r).body, HttpPlainTextDefaults.plugin, bytes).body);
    }

    @Test
    public void endingParentCancelsChild() {
        CompletableTask parent = new CompletableTask();
        ChildTask child = new ChildTask(parent);
        // Completing the parent ends the child with a CancellationException as its cause.
        parent.complete();
        assertTrue(child.cause instanceof CancellationException);
    }

    @Test
    public void labelFallsBackToIndex() {
        IndexedLookup lookup = new IndexedLookup();
        lookup.put(0, new CatalogEntry("zero"));
        lookup.put(1, new CatalogEntry(null));
        LabelSource labels = new LabelSource(Lazies.of(() -> lookup));
        // Kind 3 labels by index: 0 has a label, 1 has a null label and 7 is absent, so the last
        // two fall back to the index as text.
        assertEquals("zero 1 7", sf(3, labels, 0) + " " + sf(3, labels, 1) + " " + sf(3, labels, 7));
    }

    @Test
    public void resultNavigatesToQuery() {
        RequestScreenModel model = new RequestScreenModel();
        ArrayList events = new ArrayList();
        model.events.collect(events::add);
        // Kind 4 turns a call result into a navigation event whose route is the URL's query, here
        // id=5.
        sf(4, model, new CallResult(new CallRequest(new UrlInfo("http://h/s?id=5"), null), null));
        assertEquals("id=5", ((NavigateEvent) events.get(0)).destination.route);
    }

    @Test
    public void drawsOverWholePixels() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ColorDrawable drawable = new ColorDrawable(Color.RED);
        // Kind 5 sets bounds to the scope size cut to whole pixels, so 4.7 by 3 gives
        // Rect(0,0,4,3), and pixel (3,2), the last one inside, turns red.
        sf(5, drawable, new DrawingScope(new DrawContext(new ComposeCanvas(new Canvas(bitmap))), 4.7f, 3f));
        assertEquals(new Rect(0, 0, 4, 3) + " " + Color.RED, drawable.getBounds() + " " + bitmap.getPixel(3, 2));
    }

    @Test
    public void readsSourceButNotNull() {
        ValueSource source = () -> "v";
        // Kind 6 reads the source whatever the argument is, but a null argument throws.
        assertEquals("v", sf(6, source, 1));
        assertThrows(NullPointerException.class, () -> sf(6, source, null));
    }

    @Test
    public void contextMenuFromDataNodes() {
        TraversableNode root = new TraversableNode(null);
        root.locals.put(AndroidCompositionLocals_androidKt.b, "context");
        MenuOwnerNode owner = new MenuOwnerNode(root);
        MenuContent content = new MenuContent();
        // Kind 9 visits a node with kind 8 as its callback: a MenuDataNode adds its items to the
        // content and yields true, while a plain traversable node throws IllegalStateException.
        SwitchFunction visit = new SwitchFunction(9, new SwitchFunction(8, content));
        assertEquals(Boolean.TRUE, visit.invoke(new MenuDataNode(owner, menu -> ((MenuContent) menu).items.add("copy"))));
        assertThrows(IllegalStateException.class, () -> visit.invoke(new TraversableNode(owner)));
        // Kind 7 puts the content into the owner's menu state along with the value found under the
        // composition-local key on the root.
        sf(7, owner, content);
        assertEquals("[copy] context", owner.menuState.content.items + " " + owner.menuState.context);
    }

    @Test
    public void mapsIndexAndMakesGestureHandlers() {
        // Kind 10 applies the mapper to the index; kind 11 makes a new handler on every call.
        assertEquals("x3", sf(10, (IntMapper) index -> "x" + index, 3));
        SwitchFunction create = new SwitchFunction(11, new SelectionManager());
        assertNotSame(create.invoke(null), create.invoke(null));
    }

    @Test
    public void pluginFilterAsksPlugin() {
        CoreConfiguration config = new CoreConfiguration();
        Plugin plugin = other -> other == config;
        // Kind 12 asks the plugin whether it is enabled for the config, which here is true only
        // for the same config object.
        assertEquals("true false", sf(12, config, plugin) + " " + sf(12, new CoreConfiguration(), plugin));
    }

    @Test
    public void appliesEdit() {
        ArrayList applied = new ArrayList();
        EditOperation edit = new DeleteAllEdit();
        // Kind 13 passes the edit to the applier unchanged.
        sf(13, (EditApplier) applied::add, edit);
        assertSame(edit, applied.get(0));
    }

    @Test
    public void detailKeepsEntry() {
        DetailModel model = new DetailModel();
        model.uiState.updateState(null, new DetailState("entry", null));
        CallResult result = new CallResult(null, null);
        // Kind 14 replaces only the result in the detail state and keeps the entry.
        sf(14, model, result);
        DetailState state = (DetailState) model.uiState.getValue();
        assertEquals("entry true", state.entry + " " + (state.result == result));
    }

    @Test
    public void encodesBytes() {
        StringBuilder sb = new StringBuilder();
        for (byte b : "aZ9-._~ /\u00e9".getBytes(StandardCharsets.UTF_8)) {
            // Kind 15 appends one byte at a time. Letters, digits and -._~ stay as they are; other
            // bytes become uppercase %XX, so a space gives %20 and é's two bytes give %C3%A9.
            sf(15, sb, b);
        }
        assertEquals("aZ9-._~%20%2F%C3%A9", sb.toString());
    }

    @Test
    public void parsesVectorXml() {
        String xml = "<vector xmlns:a='http://schemas.android.com/apk/res/android' a:width='24dp' a:height='10px' a:viewportWidth='12' a:viewportHeight='5'"
                + " a:autoMirrored='true'><group><path a:pathData='M0' a:fillColor='#f00'/></group><path a:pathData='L1'/></vector>";
        ScreenDensity density = new ScreenDensity(2f);
        // Kind 16 parses with the density: 24dp at 2x gives 48, 10px stays 10, the group becomes a
        // nested list and the bare path a two-string array.
        VectorImage image = ((VectorPainterSource) sf(16, density, xml.getBytes())).image;
        assertEquals("48.0 10.0 12.0 5.0 true", image.width + " " + image.height + " " + image.viewportWidth + " " + image.viewportHeight + " " + image.autoMirrored);
        assertArrayEquals(new String[] {"M0", "#f00"}, (String[]) ((ArrayList) image.nodes.get(0)).get(0));
        assertArrayEquals(new String[] {"L1", null}, (String[]) image.nodes.get(1));
        // A DOCTYPE declaration makes parsing fail with SAXParseException.
        assertThrows(SAXParseException.class, () -> sf(16, density, ("<!DOCTYPE vector>" + xml).getBytes()));
    }

    @Test
    public void convertsRecordWhenConverterExists() {
        DbContext context = new DbContext();
        context.converters.put(Integer.class, (UnaryFunction) value -> "n" + value);
        // Kind 17 converts the value only when a converter is registered for its class, so the
        // String record comes back unchanged.
        assertEquals("n5 s", sf(17, context, new DbRecord(5)) + " " + sf(17, context, new DbRecord("s")));
    }

    @Test
    public void closesChannelAndReadsTitle() {
        ChannelHandle channel = new ChannelHandle();
        // Kind 18 closes the channel without a cause; kind 19 reads the title of the entry at the
        // given index.
        sf(18, channel, null);
        assertEquals("true null", channel.closed + " " + channel.closeCause);
        assertEquals("b", sf(19, new EntryList(Arrays.asList(null, new Entry(new EntryDetails("b")))), 1));
    }

    @Test
    public void recordsReadsPerScope() {
        StateObserver observer = new StateObserver();
        // With no current map set, kind 27 throws.
        assertThrows(NullPointerException.class, () -> sf(27, observer, "a"));
        ReadScopeRecorder recorder = new ReadScopeRecorder();
        observer.currentMap = recorder;
        recorder.currentScope = "scope";
        recorder.currentToken = 3;
        // Kinds 20 and 27 both record the value with the recorder's current token under its
        // current scope.
        sf(20, observer, "a");
        sf(27, observer, "b");
        assertEquals("{scope={a=3, b=3}}", recorder.scopeToValues.toString());
    }

    @Test
    public void recomposerShutsDown() {
        RecomposeLoop loop = new RecomposeLoop();
        EffectTask runner = loop.runnerJob = new EffectTask();
        ArrayList states = new ArrayList();
        runner.invokeOnCompletion(cause -> states.add(loop.state.getValue()));
        Throwable cause = new Throwable();
        // Kind 21 completes the runner job, so its handlers still see ShuttingDown; afterwards the
        // state is ShutDown and the given cause is kept.
        sf(21, loop, cause);
        assertEquals("[ShuttingDown] ShutDown Recomposer effect job completed", states + " " + loop.state.getValue() + " " + runner.cause.getMessage());
        assertSame(cause, loop.closeCause);
        RecomposeLoop idle = new RecomposeLoop();
        // With no runner job and a null cause, closeCause becomes a new exception carrying the
        // completion message.
        sf(21, idle, null);
        assertEquals("ShutDown Recomposer effect job completed", idle.state.getValue() + " " + idle.closeCause.getMessage());
    }

    @Test
    public void marksRecordsAddedToSet() {
        ObjectSet set = new ObjectSet();
        StateRecord record = new StateRecord();
        // Kind 22 adds the record to the set and marks it, and the test expects readerKinds 4.
        sf(22, set, record);
        assertEquals("4 true", record.readerKinds + " " + set.contains(record));
    }

    @Test
    public void fallbackTypefaceUsesDefaultFamily() {
        // Kind 23 falls back to the default family, ignoring the monospace one; weight 700 with
        // style 1 yields BOLD_ITALIC.
        Object typeface = sf(23, new TypefaceResolver(), new TypefaceRequest(Typeface.MONOSPACE, new FontWeight(700), 1, 0, null));
        assertEquals(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC), typeface);
    }

    @Test
    public void describesEachEdit() {
        EditOperation current = new CommitTextEdit(new EditText("abc"), 1);
        EditOperation[] edits = {current, new ComposingTextEdit(new EditText("ab"), 2), new SelectionEdit(0, 2), new FinishComposingEdit(), new DeleteAllEdit(), new EditOperation() {
        }};
        String text = "";
        for (EditOperation edit : edits) {
            // Kind 24 describes each edit, prefixed with " > " when it is the current one and
            // three spaces otherwise; unknown types get a fallback line.
            text += sf(24, current, edit) + "|";
        }
        assertEquals(" > CommitTextCommand(text.length=3, newCursorPosition=1)|   SetComposingTextCommand(text.length=2, newCursorPosition=2)|   SetSelectionCommand(start=0, end=2)|"
                + "   FinishComposingTextCommand()|   DeleteAllCommand()|   Unknown EditCommand: {anonymous EditCommand}|", text);
    }

    @Test
    public void notifiesEachListenerOnce() {
        ListenerRegistry registry = new ListenerRegistry();
        ArrayList got = new ArrayList();
        Listener listener = (value, key) -> got.add(key + "=" + value);
        registry.listeners.add(new ListenerEntry(listener, "a"));
        registry.listeners.add(new ListenerEntry(listener, "b"));
        // Kind 25 calls each entry's listener with the value and that entry's key, so a listener
        // registered twice runs once per key.
        sf(25, registry, 1);
        assertEquals("[a=1, b=1]", got.toString());
    }

    @Test
    public void canSaveAsksRegistry() {
        SaveableHolder holder = new SaveableHolder(new SaveRegistry());
        // Kind 26: a holder without a registry accepts anything, while one with a registry rejects
        // a holder and accepts a string.
        assertEquals("true false true", sf(26, new SaveableHolder(null), holder) + " " + sf(26, holder, holder) + " " + sf(26, holder, "s"));
    }

    @Test
    public void describesElements() {
        BaseCollection collection = new BaseCollection();
        // Kind 29 prints "(this Collection)" for the collection itself and the element's string
        // for anything else.
        assertEquals("(this Collection) 1", sf(29, collection, collection) + " " + sf(29, collection, 1));
    }
}
