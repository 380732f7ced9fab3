/*
 * Adds nothing to io.LifecycleListener, so its contract is that interface's alone.
 */
package pricefollowanalytics;

public interface LanlaLorAnalytics extends io.LifecycleListener {
}
