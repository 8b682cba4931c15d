/*
 * An immutable navigation event that holds a destination, a replace flag and an options object.
 */
package events;

public final class NavigateEvent {
    public final Destination destination;
    public final boolean replace;
    public final Object options;

    public NavigateEvent(Destination destination, boolean replace, Object options, int defaults) {
        this.destination = destination;
        this.replace = replace;
        this.options = options;
    }
}
