package app.analytics.events;

public final class AppRateClickEvent extends EventNameValue {
    public static final AppRateClickEvent INSTANCE = new AppRateClickEvent();

    /**
     * INSTANCE exists, but this public constructor still allows further instances; null is passed
     * as value.
     */
    public AppRateClickEvent() {
        super("app_rate_click", null);
    }
}
