/*
 * A Task that stores a value and then finishes; a repeat call overwrites the value but does not
 * rerun handlers.
 */
package jobs;

public class CompletionSignal extends Task {
    public Object value;

    public void complete(Object value) {
        this.value = value;
        finish(null);
    }
}
