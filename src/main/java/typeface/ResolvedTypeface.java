/*
 * Wraps the typeface object produced by a resolver.
 */
package typeface;

public final class ResolvedTypeface {
    public final Object value;

    public ResolvedTypeface(Object value) {
        this.value = value;
    }
}
