/*
 * An edit that holds a start and an end; toString prints them in the SetComposingRegionCommand
 * form.
 */
package input;

public final class ComposingRegionEdit extends EditOperation {
    public final int start;
    public final int end;

    public ComposingRegionEdit(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "SetComposingRegionCommand(start=" + start + ", end=" + end + ')';
    }
}
