/*
 * Holds the title string of an entry.
 */
package entries;

public final class EntryDetails {
    public final String title;

    public EntryDetails(String title) {
        this.title = title;
    }
}
