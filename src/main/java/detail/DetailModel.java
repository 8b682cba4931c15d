/*
 * Holds UI state in a MutableStateValue, starting with no entry and no result.
 */
package detail;

import flows.MutableStateValue;

public class DetailModel {
    public final MutableStateValue uiState = new MutableStateValue(new DetailState(null, null));
}
