/*
 * Holds the density factor that Dimensions.parse multiplies dp values by.
 */
package support;

public final class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }
}
