package productdialogs;

import de.lanvivex.product.ui.dialog.DialogNotify;
import tracking.EventTracker;

public final class DialogNotifyInjector {

    public static void injectTracker(DialogNotify value, EventTracker tracker) {
        value.tracker = tracker;
    }
}
