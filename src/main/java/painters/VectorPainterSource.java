/*
 * Wraps a VectorImage.
 */
package painters;

import vector.VectorImage;

public final class VectorPainterSource {
    public final VectorImage image;

    public VectorPainterSource(VectorImage image) {
        this.image = image;
    }
}
