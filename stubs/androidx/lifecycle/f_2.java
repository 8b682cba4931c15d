// Stand-in for the host's lifecycle observer, under its shrunk name.
package androidx.lifecycle;

public interface f_2 {
    void B(v_2 owner);

    void m(v_2 owner);

    void y(v_2 owner);

    void e(v_2 owner);

    void k(v_2 owner);

    void z(v_2 owner);
}
