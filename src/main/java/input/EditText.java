/*
 * An immutable wrapper for the text string of an edit.
 */
package input;

public final class EditText {
    public final String content;

    public EditText(String content) {
        this.content = content;
    }
}
