package rateus;

import de.lanvivex.rateus.fragment.RateUsListDlg;
import tracking.EventTracker;

public final class RateUsListDlgInjector {

    public static void injectTracker(RateUsListDlg value, EventTracker tracker) {
        value.tracker = tracker;
    }
}
