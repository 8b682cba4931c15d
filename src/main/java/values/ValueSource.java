/*
 * Supplies a value on demand; LazyValue keeps calling it until one call returns without throwing.
 */
package values;

public interface ValueSource {
    Object get();
}
