/*
 * Holds a vector image's size, viewport and mirroring flag, plus a mutable node list that parsers
 * append to. build() snapshots all of it into a VectorImage, so the builder must be filled before
 * build is called.
 */
package vector;

import java.util.ArrayList;

public final class VectorBuilder {
    public final float width;
    public final float height;
    public final float viewportWidth;
    public final float viewportHeight;
    public final boolean autoMirrored;
    /**
     * Kept raw and public because VectorXml.readChildren adds to it directly: String[] entries for
     * paths and nested ArrayList entries for groups.
     */
    public final ArrayList nodes = new ArrayList();

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirrored, int defaults) {
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.autoMirrored = autoMirrored;
    }

    public VectorImage build() {
        return new VectorImage(this);
    }
}
