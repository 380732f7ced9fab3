package app.analytics.events;

public final class RateTheAppClickEvent extends EventNameValue {
    public static final RateTheAppClickEvent INSTANCE = new RateTheAppClickEvent();

    /**
     * INSTANCE exists, but this public constructor still allows further instances.
     */
    public RateTheAppClickEvent() {
        super("rate_the_app_click");
    }
}
