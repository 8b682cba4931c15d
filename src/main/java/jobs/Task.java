/*
 * A completion task. Handlers registered before finish run once, in registration order, with the
 * cause; handlers registered after finish run immediately with the stored cause. finish acts only
 * once, so any later cancel or complete call is ignored.
 */
package jobs;

import functions.UnaryFunction;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

public class Task {
    public final ArrayList handlers = new ArrayList();
    public boolean completed;
    public Throwable cause;

    public void cancel(CancellationException cause) {
        // A null cause is replaced by a new CancellationException, so cancelling always finishes
        // with a non-null cause.
        finish(cause != null ? cause : new CancellationException());
    }

    public DisposableTask invokeOnCompletion(UnaryFunction handler) {
        if (completed) {
            handler.invoke(cause);
        } else {
            handlers.add(handler);
        }
        return new DisposableTask(this, handler);
    }

    protected void finish(Throwable cause) {
        if (completed) {
            return;
        }
        completed = true;
        this.cause = cause;
        // A copy, since a handler may dispose another one of this task.
        ArrayList ended = new ArrayList(handlers);
        handlers.clear();
        for (int i = 0; i < ended.size(); i++) {
            ((UnaryFunction) ended.get(i)).invoke(cause);
        }
    }
}
