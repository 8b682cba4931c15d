/*
 * An immutable pair of a Listener and a key.
 */
package listeners;

public final class ListenerEntry {
    public final Listener listener;
    public final Object key;

    public ListenerEntry(Listener listener, Object key) {
        this.listener = listener;
        this.key = key;
    }
}
