/*
 * Wraps a Class; simpleName returns null for anonymous classes and the JDK simple name otherwise.
 */
package intrinsics;

public final class ClassReference {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    public String simpleName() {
        return jClass.isAnonymousClass() ? null : jClass.getSimpleName();
    }
}
