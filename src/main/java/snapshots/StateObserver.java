/*
 * A ReadObserver that, on each read, creates a SwitchFunction of kind 27 bound to this observer
 * and invokes it with the value.
 */
package snapshots;

import app.http.plugin.SwitchFunction;
import composition.ReadObserver;

public final class StateObserver implements ReadObserver {
    public final Object lock = new Object();
    public ReadScopeRecorder currentMap;

    @Override
    public void onRead(Object value) {
        new SwitchFunction(27, this).invoke(value);
    }
}
