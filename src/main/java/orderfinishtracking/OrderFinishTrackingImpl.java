/*
 * Sends the order summary's rate events to the shared AnalyticsController, one event per tracking
 * call: a shown rate block goes out as a BlockViewName and a rate click as a BlockClickName
 * carrying an AppRateClickEvent.
 */
package orderfinishtracking;

import analytics5.AnalyticsController;
import app.analytics.events.AppRateClickEvent;
import app.checkout.address.OrderEddService;
import app.analytics.events.BlockClickName;
import app.analytics.events.BlockViewName;
import dispatchers.DispatcherProvider;

public class OrderFinishTrackingImpl implements OrderFinishTracking {
    private final AnalyticsController analyticsController;
    private final OrderEddService createOrderFinishRepository;
    private final DispatcherProvider dispatcher;

    public OrderFinishTrackingImpl(AnalyticsController analyticsController, OrderEddService createOrderFinishRepository, DispatcherProvider dispatcher) {
        this.analyticsController = analyticsController;
        this.createOrderFinishRepository = createOrderFinishRepository;
        this.dispatcher = dispatcher;
    }

    /** The rate block is tracked as a block view, as the other thank-you pages do. */
    @Override
    public void trackRateBlockShown() {
        analyticsController.track(new BlockViewName());
    }

    @Override
    public void trackRateClick() {
        // The AppRateClickEvent is nested inside a BlockClickName, so this one track call sends
        // both as a single event.
        analyticsController.track(new BlockClickName(new AppRateClickEvent()));
    }
}
