/*
 * Holds two values, each computed lazily by its own ValueSupplier on first access.
 */
package app.lifecycle;

import base.LazyValue;
import delegation.Lazies;
import suppliers.ValueSupplier;

public abstract class LazyDefaults {
    public static final LazyValue firstSerializer = Lazies.of(new ValueSupplier(15));
    public static final LazyValue secondSerializer = Lazies.of(new ValueSupplier(16));
}
