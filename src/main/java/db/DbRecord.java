/*
 * Wraps a single value in an immutable record.
 */
package db;

public final class DbRecord {
    public final Object value;

    public DbRecord(Object value) {
        this.value = value;
    }
}
