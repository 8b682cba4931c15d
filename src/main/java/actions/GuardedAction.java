/*
 * Copies the store's current values map into a new map and makes that copy the store's saved map.
 */
package actions;

import java.util.HashMap;
import store.StateStore;

public final class GuardedAction {
    public final StateStore store;
    public final int kind;

    public GuardedAction(StateStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    public void perform() {
        store.saved = new HashMap(store.values);
    }
}
