/*
 * Creates a Logger around the JDK logger with the given name.
 */
package logging;

public final class Loggers {
    public static Logger named(String name) {
        return new Logger(java.util.logging.Logger.getLogger(name));
    }
}
