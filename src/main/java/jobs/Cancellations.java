/*
 * Builds a CancellationException with the message and attaches the cause through initCause,
 * because that constructor takes no cause.
 */
package jobs;

import java.util.concurrent.CancellationException;

public final class Cancellations {
    public static CancellationException create(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }
}
