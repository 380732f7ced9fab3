/*
 * Navigator subtype that adds two callbacks, one for tracking start and one for stop, which
 * implementers must supply.
 */
package analytics.tracking;

import app.navigation4.Navigator;

public interface TrackingCallback extends Navigator {
    void onTrackingStarted();

    void onTrackingStopped();
}
