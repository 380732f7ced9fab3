/*
 * A lifecycle listener that takes start and end times and a UserCar listener.
 */
package app.analytics.car;

import io.LifecycleListener;

import app.car3.UserCar;

public interface TrackListener extends LifecycleListener {
    public void setStartTime(long time);
    public void setEndTime(long time);
    public void setListener(UserCar listener);
}
