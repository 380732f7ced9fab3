/*
 * Adds no members of its own beyond those of LifecycleListener.
 */
package gamificationanalytics;

public interface GamificationSubscribeAnalytics extends io.LifecycleListener {
}
