/*
 * Delivers each emitted value synchronously to every collector, in the order they registered.
 * Values emitted before a collector registers are not replayed to it.
 */
package flows;

import functions.UnaryFunction;
import java.util.ArrayList;

public final class EventFlow {
    public final ArrayList collectors = new ArrayList();

    public void emit(Object value) {
        for (int i = 0; i < collectors.size(); i++) {
            ((UnaryFunction) collectors.get(i)).invoke(value);
        }
    }

    public void collect(UnaryFunction collector) {
        collectors.add(collector);
    }
}
