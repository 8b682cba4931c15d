/*
 * An edit that carries text and a new cursor position, with the same fields as CommitTextEdit.
 */
package input;

public final class ComposingTextEdit extends EditOperation {
    public final EditText text;
    public final int newCursorPosition;

    public ComposingTextEdit(EditText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
