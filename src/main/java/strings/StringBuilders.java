/*
 * Creates a StringBuilder that starts with the given text.
 */
package strings;

public final class StringBuilders {
    public static StringBuilder startingWith(String text) {
        return new StringBuilder(text);
    }
}
