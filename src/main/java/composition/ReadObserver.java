/*
 * A callback notified with each value that is read.
 */
package composition;

public interface ReadObserver {
    void onRead(Object value);
}
