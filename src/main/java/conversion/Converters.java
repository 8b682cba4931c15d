/*
 * Converts a value with the converter registered for its exact runtime class; a value with no
 * match is returned unchanged, and a null value throws on getClass.
 */
package conversion;

import db.DbContext;
import functions.UnaryFunction;

public final class Converters {
    public static Object convert(Object value, DbContext context) {
        UnaryFunction converter = (UnaryFunction) context.converters.get(value.getClass());
        return converter == null ? value : converter.invoke(value);
    }
}
