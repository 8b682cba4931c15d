/*
 * A callback that applies one EditOperation.
 */
package editing;

import input.EditOperation;

public interface EditApplier {
    void apply(EditOperation edit);
}
