/*
 * Wraps a java.util.logging Logger; log writes at FINE level, so messages show only when that
 * level is enabled.
 */
package logging;

public final class Logger {
    public final java.util.logging.Logger logger;

    public Logger(java.util.logging.Logger logger) {
        this.logger = logger;
    }

    public void log(String message) {
        logger.fine(message);
    }
}
