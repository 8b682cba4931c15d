/*
 * A callback that receives a value together with its key.
 */
package listeners;

public interface Listener {
    void deliver(Object value, Object key);
}
