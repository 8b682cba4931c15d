/*
 * Turns a request into an Android Typeface, falling back to Typeface.DEFAULT when the family is
 * not a Typeface.
 */
package typeface;

import android.graphics.Typeface;

public class TypefaceResolver {
    public ResolvedTypeface resolve(TypefaceRequest request) {
        Typeface family = request.fontFamily instanceof Typeface ? (Typeface) request.fontFamily : Typeface.DEFAULT;
        // Weight 600 or more adds BOLD and style 1 adds ITALIC; for example, weight 700 with style
        // 1 gives BOLD | ITALIC.
        int styleBits = (request.weight.weight >= 600 ? Typeface.BOLD : 0) | (request.style == 1 ? Typeface.ITALIC : 0);
        return new ResolvedTypeface(Typeface.create(family, styleBits));
    }
}
