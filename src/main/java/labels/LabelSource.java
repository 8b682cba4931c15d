/*
 * Holds a LazyValue of entries, which is computed on the first getValue.
 */
package labels;

import base.LazyValue;

public final class LabelSource {
    public final LazyValue entries;

    public LabelSource(LazyValue entries) {
        this.entries = entries;
    }
}
