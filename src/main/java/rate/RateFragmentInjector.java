package rate;

import de.lanvivex.rateus.fragment.rate.RateFragment;
import tracking.EventTracker;

public final class RateFragmentInjector {

    public static void injectTracker(RateFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }
}
