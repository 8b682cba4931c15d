/*
 * A Task that offers onCompletion as another name for invokeOnCompletion.
 */
package jobs;

import functions.UnaryFunction;

public class EffectTask extends Task {
    public DisposableTask onCompletion(UnaryFunction handler) {
        return invokeOnCompletion(handler);
    }
}
