/*
 * A base screen model that owns an EventFlow for its events.
 */
package screens;

import flows.EventFlow;

public class ScreenModel {
    public final EventFlow events = new EventFlow();
}
