/*
 * Shared state of a recompose loop, starting as Idle; CompletionCallback changes closeCause and
 * state while holding stateLock.
 */
package composition;

import flows.MutableStateValue;
import jobs.EffectTask;

public final class RecomposeLoop {
    public final Object stateLock = new Object();
    public EffectTask runnerJob;
    public final MutableStateValue state = new MutableStateValue(RecomposerState.Idle);
    public Object workContinuation;
    public Throwable closeCause;
}
