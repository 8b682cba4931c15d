/*
 * An edit that holds lengths before and after the cursor. toString prints them in the
 * DeleteSurroundingTextCommand form; for example, (1, 2) prints lengthBeforeCursor=1,
 * lengthAfterCursor=2.
 */
package input;

public final class DeleteEdit extends EditOperation {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
