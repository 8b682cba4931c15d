/*
 * Gives drawing code access to the canvas it draws on.
 */
package drawing;

import graphics.ComposeCanvas;

public final class DrawContext {
    private final ComposeCanvas canvas;

    public DrawContext(ComposeCanvas canvas) {
        this.canvas = canvas;
    }

    public ComposeCanvas canvas() {
        return canvas;
    }
}
