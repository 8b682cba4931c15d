// Stand-in for the host's lifecycle owner, under its shrunk name.
package androidx.lifecycle;

public interface v_2 {
}
