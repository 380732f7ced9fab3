/*
 * Adds one no-argument notification, a seller description being shown, to the LifecycleListener
 * callbacks.
 */
package analyticstracking;

import io.LifecycleListener;

public interface ThresholdBindings extends LifecycleListener {
    void trackSellerDescriptionShown();
}
