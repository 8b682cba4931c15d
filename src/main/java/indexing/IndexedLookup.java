/*
 * An int-keyed map that stores only the indexes put into it; get returns null for an index never
 * put.
 */
package indexing;

import java.util.HashMap;

public final class IndexedLookup {
    public final HashMap values = new HashMap();

    public Object get(int index) {
        return values.get(index);
    }

    public void put(int index, Object value) {
        values.put(index, value);
    }
}
