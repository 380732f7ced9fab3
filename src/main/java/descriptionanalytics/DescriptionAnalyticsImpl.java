package descriptionanalytics;

import analytics5.AnalyticsController;
import app.analytics7.CartAddAction;
import app.cart.tracking.CartAddTracker;
import de.lanvivex.tracker.action.ProductItemAction;
import tracking2.Tracker;

public final class DescriptionAnalyticsImpl implements Tracker {
    private final AnalyticsController analyticsController;

    public DescriptionAnalyticsImpl(AnalyticsController analyticsController) {
        this.analyticsController = analyticsController;
    }

    /** The product put in the cart from the description page, as the other description trackers report it. */
    @Override
    public void track(ProductItemAction action) {
        analyticsController.track(new CartAddTracker(
                new CartAddAction(action, null, null, "", 0, "articlePageDetail", null, null)));
    }
}
