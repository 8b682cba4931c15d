/*
 * Creates a new ClassReference for the given Class on every call.
 */
package intrinsics;

public final class Reflection {
    public static ClassReference classOf(Class jClass) {
        return new ClassReference(jClass);
    }
}
