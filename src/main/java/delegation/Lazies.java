/*
 * Wraps a ValueSource in a new LazyValue, which computes the value on first access.
 */
package delegation;

import base.LazyValue;
import values.ValueSource;

public final class Lazies {
    public static LazyValue of(ValueSource source) {
        return new LazyValue(source);
    }
}
