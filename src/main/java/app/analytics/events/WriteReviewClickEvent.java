package app.analytics.events;

public final class WriteReviewClickEvent extends EventNameValue {
    public static final WriteReviewClickEvent INSTANCE = new WriteReviewClickEvent();

    /**
     * INSTANCE exists, but this public constructor still allows further instances.
     */
    public WriteReviewClickEvent() {
        super("write_review_click");
    }
}
