package profilereceiver;

import analytics.AnalyticsTracker;
import coupons.BraneRioHandler;
import de.lanvivex.profile.receiver.BraneRioClickReceiver;
import dispatchers.DispatcherProvider;

public final class BraneRioClickReceiverInjector {

    public static void injectShareHandler(BraneRioClickReceiver value, BraneRioHandler braneRioHandler) {
        value.shareHandler = braneRioHandler;
    }

    public static void injectAnalyticsTracker(BraneRioClickReceiver value, AnalyticsTracker couponAnalyticsTracker) {
        value.analyticsTracker = couponAnalyticsTracker;
    }

    public static void injectDispatcherProvider(BraneRioClickReceiver value, DispatcherProvider dispatcher) {
        value.dispatcherProvider = dispatcher;
    }
}
