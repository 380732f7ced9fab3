/*
 * Static setters fill a BraneRioClickReceiver's customerInteractor, analytics and
 * dispatcherProvider fields, one field per method. Each only assigns the value it is given, so the
 * receiver has all three only after every setter has run, and a later call replaces an earlier
 * value.
 */
package profilereceiver;

import analytics5.AnalyticsController;
import app.account.delete.UserProfileInteractor;
import de.lanvivex.profile.receiver.BraneRioClickReceiver;
import dispatchers.DispatcherProvider;

public final class BraneRioClickReceiverInjector {
    public static void injectCustomerInteractor(BraneRioClickReceiver value, UserProfileInteractor customerInteractor) {
        value.customerInteractor = customerInteractor;
    }

    public static void injectAnalytics(BraneRioClickReceiver value, AnalyticsController analytics) {
        value.analytics = analytics;
    }

    public static void injectDispatcherProvider(BraneRioClickReceiver value, DispatcherProvider dispatcher) {
        value.dispatcherProvider = dispatcher;
    }
}
