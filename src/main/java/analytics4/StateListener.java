/*
 * Lifecycle listener that also receives a tracking event to show as state.
 */
package analytics4;

import io.LifecycleListener;

import lib.mapper.TrackingEventBase;

public interface StateListener extends LifecycleListener {

  void showState(TrackingEventBase state);
}
