/*
 * Pairs a kind number with a SelectionManager.
 */
package gestures;

import selection.SelectionManager;

public final class GestureHandler {
    public final int kind;
    public final SelectionManager manager;

    public GestureHandler(int kind, SelectionManager manager) {
        this.kind = kind;
        this.manager = manager;
    }
}
