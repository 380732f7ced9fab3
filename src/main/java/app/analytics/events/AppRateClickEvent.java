package app.analytics.events;

public final class AppRateClickEvent extends EventNameValue {
    public static final AppRateClickEvent INSTANCE = new AppRateClickEvent();

    /**
     * INSTANCE exists, but this public constructor still allows further instances.
     */
    public AppRateClickEvent() {
        super("app_rate_click");
    }
}
