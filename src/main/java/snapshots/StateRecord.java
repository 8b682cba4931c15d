/*
 * Accumulates reader kinds as bit flags; for example, markRead(1) then markRead(2) gives 3.
 */
package snapshots;

public class StateRecord {
    public int readerKinds;

    public void markRead(int kind) {
        readerKinds |= kind;
    }
}
