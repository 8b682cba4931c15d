/*
 * The lifecycle states of a recompose loop, running from Idle to ShutDown.
 */
package composition;

public enum RecomposerState {
    Idle, ShuttingDown, ShutDown
}
