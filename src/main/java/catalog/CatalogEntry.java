/*
 * An immutable entry that holds only its name string.
 */
package catalog;

public final class CatalogEntry {
    public final String name;

    public CatalogEntry(String name) {
        this.name = name;
    }
}
