package imageviewer;

import de.lanvivex.imageviewer.downloadable.DownloadableImagesPagerFragment;
import tracking.EventTracker;

public final class DownloadableImagesPagerInjector {

    public static void injectTracker(DownloadableImagesPagerFragment fragment, EventTracker tracker) {
        fragment.tracker = tracker;
    }
}
