/*
 * Robolectric tests of LifecycleDispatcher, whose first constructor argument picks the action run
 * on lifecycle callbacks, and of lazily built serializers. Kind 0 completes a signal on destroy,
 * and kind 1 saves a store on stop. A null kind with a Lifecycle removes itself as an observer on
 * resume and asks EmojiCompat to load after a delay, which the test measures by stepping the main
 * looper.
 */
package app.lifecycle;

import static org.junit.Assert.*;

import androidx.emoji2.text.EmojiCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import base.UnitValue;
import descriptors.Descriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import jobs.CompletionSignal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import serialization.BaseClassSerializer;
import store.StateStore;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    /**
     * Element 1 of the descriptor is the value field, so this returns its polymorphic type name.
     */
    static String valueName(Object serializer) {
        return ((Descriptor) ((BaseClassSerializer) serializer).descriptor.elements.get(1)).name;
    }

    @Test
    public void serializersAreBuiltOncePerField() {
        BaseClassSerializer first = (BaseClassSerializer) LazyDefaults.firstSerializer.getValue();
        // A second getValue returns the same instance, so the serializer is built only once.
        assertSame(first, LazyDefaults.firstSerializer.getValue());
        assertEquals("[type, value]", first.descriptor.names.toString());
        assertEquals("kotlin.String", ((Descriptor) first.descriptor.elements.get(0)).name);
        assertEquals("kotlinx.serialization.Polymorphic<Destination>", valueName(first));
        assertEquals("kotlinx.serialization.Polymorphic<NavigateEvent>", valueName(LazyDefaults.secondSerializer.getValue()));
    }

    @Test
    public void destroyCompletesSignal() {
        CompletionSignal signal = new CompletionSignal();
        LifecycleDispatcher dispatcher = new LifecycleDispatcher(0, signal);
        // Stop leaves the signal alone for kind 0; only destroy completes it, with the unit value.
        dispatcher.onStop(null);
        assertFalse(signal.completed);
        dispatcher.onDestroy(null);
        assertSame(UnitValue.INSTANCE, signal.value);
    }

    @Test
    public void stopSavesStore() {
        StateStore store = new StateStore();
        store.values.put("k", 1);
        // Stop copies the store's live values into its saved map.
        new LifecycleDispatcher(1, store).onStop(null);
        assertEquals("{k=1}", store.saved.toString());
    }

    @Test
    public void emojiLoadsLater() {
        ArrayList loads = new ArrayList();
        // The manual strategy stops EmojiCompat from loading on its own, and the loader records
        // each request, so any load must come from the dispatcher.
        EmojiCompat.init(new EmojiCompat.Config(loads::add) {
        }.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL));
        ArrayList removed = new ArrayList();
        // A lifecycle that always reports RESUMED and records each removed observer.
        Lifecycle lifecycle = new Lifecycle() {
            public void addObserver(LifecycleObserver observer) {
            }

            public void removeObserver(LifecycleObserver observer) {
                removed.add(observer);
            }

            public Lifecycle.State getCurrentState() {
                return Lifecycle.State.RESUMED;
            }
        };
        LifecycleDispatcher dispatcher = new LifecycleDispatcher(null, lifecycle);
        // Resume removes the dispatcher from the lifecycle right away.
        dispatcher.onResume(null);
        assertEquals(List.of(dispatcher), removed);
        // Nothing loads within the first 499 ms.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertTrue(loads.isEmpty());
        // One more millisecond brings exactly one load, so the load is posted with a 500 ms delay.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, loads.size());
    }
}
