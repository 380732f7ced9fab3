package orderfinishtracking;

import analytics5.AnalyticsController;
import dispatchers.DispatcherProvider;

public class OrderFinishTrackingImpl implements OrderFinishTracking {
    private final AnalyticsController analyticsController;
    private final Object createOrderFinishRepository;
    private final DispatcherProvider dispatcher;

    public OrderFinishTrackingImpl(AnalyticsController analyticsController, Object createOrderFinishRepository, DispatcherProvider dispatcher) {
        this.analyticsController = analyticsController;
        this.createOrderFinishRepository = createOrderFinishRepository;
        this.dispatcher = dispatcher;
    }
}
