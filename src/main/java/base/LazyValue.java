/*
 * Holds off computing a value until the first getValue call, then caches it.
 */
package base;

import values.ValueSource;

public final class LazyValue {
    private ValueSource source;
    private Object value;

    public LazyValue(ValueSource source) {
        this.source = source;
    }

    public synchronized Object getValue() {
        // A null source marks the value as already computed; if get throws, source stays set and
        // the next call tries again.
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
