/*
 * An edit that holds lengths before and after the cursor. toString prints them in the
 * DeleteSurroundingTextInCodePointsCommand form; for example, (2, 0) prints lengthBeforeCursor=2,
 * lengthAfterCursor=0.
 */
package input;

public final class CodePointDeleteEdit extends EditOperation {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public CodePointDeleteEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public String toString() {
        return "DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=" + lengthBeforeCursor + ", lengthAfterCursor=" + lengthAfterCursor + ')';
    }
}
