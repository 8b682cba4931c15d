/*
 * Bundles a draw context with the width and height of the drawing area.
 */
package drawing;

public final class DrawingScope {
    private final DrawContext drawContext;
    private final float width;
    private final float height;

    public DrawingScope(DrawContext drawContext, float width, float height) {
        this.drawContext = drawContext;
        this.width = width;
        this.height = height;
    }

    public DrawContext drawContext() {
        return drawContext;
    }

    public long size() {
        // Puts width's float bits in the high 32 bits and height's in the low 32. The mask keeps
        // sign extension from overwriting width; for example, 1.0f by 2.0f gives
        // 0x3F80000040000000.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }
}
