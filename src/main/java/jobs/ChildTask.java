/*
 * A Task that registers a SwitchFunction handler on its parent when it is constructed.
 */
package jobs;

import app.http.plugin.SwitchFunction;

public class ChildTask extends Task {
    public ChildTask(Task parent) {
        parent.invokeOnCompletion(new SwitchFunction(2, this));
    }
}
