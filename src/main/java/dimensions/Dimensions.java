/*
 * Parses a dimension string into pixels. A "dp" suffix is scaled by the density, a "px" suffix is
 * used as is, null gives zero, and any other text throws NumberFormatException.
 */
package dimensions;

import support.ScreenDensity;

public final class Dimensions {
    public static float parse(String text, ScreenDensity density) {
        if (text == null) {
            return 0.0f;
        }
        if (text.endsWith("dp")) {
            // For example, "10dp" at density 1.5 gives 15.0.
            return Float.parseFloat(text.substring(0, text.length() - 2)) * density.density;
        }
        if (text.endsWith("px")) {
            return Float.parseFloat(text.substring(0, text.length() - 2));
        }
        throw new NumberFormatException(text);
    }
}
