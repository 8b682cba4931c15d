/*
 * An edit that carries text and a new cursor position; it has no custom toString.
 */
package input;

public final class CommitTextEdit extends EditOperation {
    public final EditText text;
    public final int newCursorPosition;

    public CommitTextEdit(EditText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
