/*
 * Immutable UI state made of an entry and a call result.
 */
package detail;

import calls.CallResult;

public final class DetailState {
    public final Object entry;
    public final CallResult result;

    public DetailState(Object entry, CallResult result) {
        this.entry = entry;
        this.result = result;
    }

    /**
     * Bit 1 of defaults keeps state.entry and bit 2 keeps state.result; for example, defaults 2
     * takes the new entry but keeps the old result.
     */
    public static DetailState copy(DetailState state, Object entry, CallResult result, int defaults) {
        return new DetailState((defaults & 1) != 0 ? state.entry : entry, (defaults & 2) != 0 ? state.result : result);
    }
}
