package rateus;

import de.lanvivex.rateus.fragment.RateUsImageDlg;
import tracking.EventTracker;

public final class RateUsImageDlgInjector {

    public static void injectTracker(RateUsImageDlg value, EventTracker rateUsTracker) {
        value.tracker = rateUsTracker;
    }
}
