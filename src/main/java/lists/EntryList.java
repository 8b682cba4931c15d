/*
 * Wraps a list of items; the list is held as given, not copied.
 */
package lists;

import java.util.List;

public final class EntryList {
    public final List items;

    public EntryList(List items) {
        this.items = items;
    }
}
