/*
 * Holds registered listeners in a mutable list, in insertion order.
 */
package listeners;

import java.util.ArrayList;

public final class ListenerRegistry {
    public final ArrayList listeners = new ArrayList();
}
