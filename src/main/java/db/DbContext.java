/*
 * Maps runtime classes to the converter functions that Converters.convert uses.
 */
package db;

import java.util.HashMap;

public final class DbContext {
    public final HashMap converters = new HashMap();
}
