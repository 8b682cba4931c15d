/*
 * Wraps an EntryDetails record.
 */
package entries;

public final class Entry {
    public final EntryDetails details;

    public Entry(EntryDetails details) {
        this.details = details;
    }
}
