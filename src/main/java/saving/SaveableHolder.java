/*
 * Holds the SaveRegistry that decides which values can be saved.
 */
package saving;

public final class SaveableHolder {
    public final SaveRegistry registry;

    public SaveableHolder(SaveRegistry registry) {
        this.registry = registry;
    }
}
