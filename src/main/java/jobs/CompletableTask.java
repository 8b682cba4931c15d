/*
 * A Task that finishes normally, with a null cause, when complete is called.
 */
package jobs;

public class CompletableTask extends Task {
    public void complete() {
        finish(null);
    }
}
