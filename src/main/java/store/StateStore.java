/*
 * Holds the current values and a separate saved map, which GuardedAction.perform replaces.
 */
package store;

import java.util.HashMap;

public final class StateStore {
    public final HashMap values = new HashMap();
    public HashMap saved = new HashMap();
}
