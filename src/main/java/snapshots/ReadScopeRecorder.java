/*
 * Tracks read state per scope; recordRead stores the token for a value in the given reads map,
 * replacing any earlier token for that value.
 */
package snapshots;

import java.util.HashMap;
import scatter.ObjectIntMap;

public final class ReadScopeRecorder {
    public Object currentScope;
    public int currentToken;
    public ObjectIntMap currentScopeReads;
    public final HashMap scopeToValues = new HashMap();

    public void recordRead(Object value, int token, Object scope, ObjectIntMap reads) {
        reads.put(value, token);
    }
}
