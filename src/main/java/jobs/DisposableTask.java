/*
 * A registration handle: dispose removes the handler so it does not run on finish, and has no
 * effect once the task has finished.
 */
package jobs;

import functions.UnaryFunction;

public final class DisposableTask {
    public final Task task;
    public final UnaryFunction handler;

    public DisposableTask(Task task, UnaryFunction handler) {
        this.task = task;
        this.handler = handler;
    }

    public void dispose() {
        task.handlers.remove(handler);
    }
}
