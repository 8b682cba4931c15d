/*
 * An immutable pair of a route string and its arguments object.
 */
package events;

public final class Destination {
    public final String route;
    public final Object arguments;

    public Destination(String route, Object arguments) {
        this.route = route;
        this.arguments = arguments;
    }
}
