package orderfinishtracking;

/** What the order summary tracks: its rate block coming into view and the rate button's click. */
public interface OrderFinishTracking {
    void trackRateBlockShown();

    void trackRateClick();
}
