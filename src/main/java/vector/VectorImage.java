/*
 * Fixed snapshot of a VectorBuilder's dimensions, mirroring flag and node tree.
 */
package vector;

import java.util.ArrayList;

public final class VectorImage {
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final boolean autoMirrored;
    public final ArrayList nodes;

    public VectorImage(VectorBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.viewportWidth = builder.viewportWidth;
        this.viewportHeight = builder.viewportHeight;
        this.autoMirrored = builder.autoMirrored;
        // The copy is shallow, so later top-level additions to the builder don't show here, but
        // nested group lists are the same objects the builder holds.
        this.nodes = new ArrayList(builder.nodes);
    }
}
