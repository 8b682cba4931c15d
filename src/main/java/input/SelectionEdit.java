/*
 * An edit that holds a start and an end; toString prints them in the SetSelectionCommand form.
 */
package input;

public final class SelectionEdit extends EditOperation {
    public final int start;
    public final int end;

    public SelectionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
    }
}
