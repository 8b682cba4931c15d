/*
 * Exposes the Android Canvas that a ComposeCanvas wraps.
 */
package graphics;

import android.graphics.Canvas;

public final class Canvases {
    public static Canvas nativeCanvas(ComposeCanvas canvas) {
        return canvas.canvas;
    }
}
