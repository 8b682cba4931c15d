/*
 * Wraps an Android Canvas for drawing code.
 */
package graphics;

import android.graphics.Canvas;

public final class ComposeCanvas {
    public final Canvas canvas;

    public ComposeCanvas(Canvas canvas) {
        this.canvas = canvas;
    }
}
