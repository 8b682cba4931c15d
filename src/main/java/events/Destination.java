package events;

public final class Destination {
    public static final Companion Companion = new Companion();
    public final String route;
    public final Object arguments;

    public Destination(String route, Object arguments) {
        this.route = route;
        this.arguments = arguments;
    }

    public static final class Companion {
    }
}
