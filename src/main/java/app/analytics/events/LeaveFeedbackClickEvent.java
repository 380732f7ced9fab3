package app.analytics.events;

public final class LeaveFeedbackClickEvent extends EventNameValue {
    public static final LeaveFeedbackClickEvent INSTANCE = new LeaveFeedbackClickEvent();

    /**
     * INSTANCE exists, but this public constructor still allows further instances.
     */
    public LeaveFeedbackClickEvent() {
        super("leave_feedback_click");
    }
}
