/*
 * Tracks when the app moves between foreground and background by counting resumed activities that
 * have not yet stopped. The first activity resumed into an empty map marks a return to foreground,
 * and the last stop that empties the map marks a move to background. Both transitions call the
 * save methods, which pass their work to checkTime with the stop and resume times.
 */
package com.fenroza.trackingSystem.internal.collect.event.performance

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.Time
import java.util.WeakHashMap

class AppStateTracker(
    app: Application
) : Application.ActivityLifecycleCallbacks {

    private val eventPipeline: EventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull {
            it is EventPipeline
        } as EventPipeline
    }

    /**
     * Only the presence of a key matters, and the stored value is always true. Weak keys let
     * activities that are garbage collected drop out without a stop event.
     */
    private val activityToResumedMap = WeakHashMap<Activity, Boolean>()

    private var resumeTime: Time? = null
    private var stopTime: Time? = null

    /**
     * Skips the background-time step on the first foreground entry, since no earlier stop exists
     * to measure from.
     */
    private var isFirstStart = true

    init {
        app.registerActivityLifecycleCallbacks(this)
    }

    // Currently does not invoke the given action.
    private fun checkTime(time: (Time, Time) -> Unit) {
    }

    private fun saveForegroundTime() {
        // The duration is divided by 1000 with integer division, so 2,500,999 µs logs as 2500
        // millis.
        checkTime { stop, resume ->
            val foregroundTimeMicros = resume.getDurationMicros(stop)
            TSLogger.log(TAG, "foreground time -> ${foregroundTimeMicros / 1000} millis")
        }
    }

    private fun saveBackgroundTime() {
        checkTime { stop, resume ->
            val backgroundTimeMicros = stop.getDurationMicros(resume)
            TSLogger.log(TAG, "background time -> ${backgroundTimeMicros / 1000} millis")
        }
    }

    override fun onActivityStarted(activity: Activity) {
        // Not implemented
    }

    override fun onActivityResumed(activity: Activity) {
        // An empty map means no activity was resumed and still unstopped, so this resume is the
        // move back into the foreground.
        if (activityToResumedMap.isEmpty()) {
            resumeTime = Time()
            activityToResumedMap[activity] = true

            if (isFirstStart) {
                isFirstStart = false
                return
            }

            // Reached on each later return to the foreground, after a stop has emptied the map.
            saveBackgroundTime()
        } else {
            // Adding a second activity, or resuming one already in the map, does not count as a
            // transition.
            activityToResumedMap[activity] = true
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Not implemented
    }

    override fun onActivityStopped(activity: Activity) {
        // Activities that were never resumed are ignored. For example, with A and B resumed,
        // stopping A leaves {B}, and only stopping B records stopTime.
        if (activityToResumedMap.containsKey(activity)) {
            activityToResumedMap.remove(activity)

            if (activityToResumedMap.isEmpty()) {
                stopTime = Time()
                saveForegroundTime()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Not implemented
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Not implemented
    }

    override fun onActivityDestroyed(activity: Activity) {
        // not implemented
    }

    companion object {
        private const val TAG = "AppStateTracker"
    }
}
