/*
 * Returns a new BaseClassSerializer on every get, chosen by kind: kind 15 wraps Destination's
 * class reference and every other kind wraps NavigateEvent's. Wrapping a ValueSupplier in a
 * LazyValue builds the serializer only once.
 */
package suppliers;

import events.Destination;
import events.NavigateEvent;
import intrinsics.Reflection;
import serialization.BaseClassSerializer;
import values.ValueSource;

public final class ValueSupplier implements ValueSource {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 15:
                return new BaseClassSerializer(Reflection.classOf(Destination.class));
            default:
                return new BaseClassSerializer(Reflection.classOf(NavigateEvent.class));
        }
    }
}
