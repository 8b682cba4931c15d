// Stand-in for the host's lifecycle, under its shrunk name.
package androidx.lifecycle;

import java.util.ArrayList;

public class x_2 {
    public final ArrayList observers = new ArrayList();

    public void f(f_2 observer) {
        observers.remove(observer);
    }
}
