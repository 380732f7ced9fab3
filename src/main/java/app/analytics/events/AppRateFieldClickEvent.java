package app.analytics.events;

public final class AppRateFieldClickEvent extends EventNameValue {
    public static final AppRateFieldClickEvent INSTANCE = new AppRateFieldClickEvent();

    /**
     * INSTANCE exists, but this public constructor still allows further instances.
     */
    public AppRateFieldClickEvent() {
        super("app_rate_field_click");
    }
}
