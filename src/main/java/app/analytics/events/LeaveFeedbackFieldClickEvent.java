package app.analytics.events;

public final class LeaveFeedbackFieldClickEvent extends EventNameValue {
    public static final LeaveFeedbackFieldClickEvent INSTANCE = new LeaveFeedbackFieldClickEvent();

    /**
     * INSTANCE exists, but this public constructor still allows further instances.
     */
    public LeaveFeedbackFieldClickEvent() {
        super("leave_feedback_field_click");
    }
}
