/*
 * Everything a typeface lookup may use: family, weight, style, synthesis and a cache key.
 * TypefaceResolver reads only the family, the weight and the style, where style 1 means italic.
 */
package typeface;

public final class TypefaceRequest {
    public final Object fontFamily;
    public final FontWeight weight;
    public final int style;
    public final int synthesis;
    public final Object cacheKey;

    public TypefaceRequest(Object fontFamily, FontWeight weight, int style, int synthesis, Object cacheKey) {
        this.fontFamily = fontFamily;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
        this.cacheKey = cacheKey;
    }
}
