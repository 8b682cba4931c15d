/*
 * A completion handler that shuts down a RecomposeLoop. While holding the loop's stateLock, it
 * records the stored cause as the loop's closeCause and sets the loop's state to ShutDown.
 */
package completion;

import base.UnitValue;
import composition.RecomposeLoop;
import composition.RecomposerState;
import functions.UnaryFunction;

public final class CompletionCallback implements UnaryFunction {
    public final int kind;
    public final Object target;
    public final Object cause;

    public CompletionCallback(int kind, Object target, Object cause) {
        this.kind = kind;
        this.target = target;
        this.cause = cause;
    }

    @Override
    public Object invoke(Object obj) {
        RecomposeLoop loop = (RecomposeLoop) this.target;
        synchronized (loop.stateLock) {
            // Uses the cause given to the constructor, not the invoke argument. The null expected
            // value makes the state update unconditional.
            loop.closeCause = (Throwable) this.cause;
            loop.state.updateState(null, RecomposerState.ShutDown);
        }
        return UnitValue.INSTANCE;
    }
}
