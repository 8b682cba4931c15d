/*
 * Closes at most once: only the first close call returns true and records its cause.
 */
package channels;

public final class ChannelHandle {
    public boolean closed;
    public Throwable closeCause;

    public synchronized boolean close(Throwable cause) {
        if (closed) {
            return false;
        }
        closed = true;
        closeCause = cause;
        return true;
    }
}
