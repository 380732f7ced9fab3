/*
 * Turns per-activity lifecycle callbacks into app-level created, stopped and resumed events for an
 * AppLifecycleListener. Created fires once per tracker instance. A stop counts only for the most
 * recently resumed activity, and a resume counts only when that same stopped activity comes back.
 */
package app.tracking4

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLifecycleTracker(
    private val listener: AppLifecycleListener
) : Application.ActivityLifecycleCallbacks {

    private var createdOnce = false
    private var resumedActivity = ""
    private var stoppedActivity = ""

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (!createdOnce) {
            listener.onAppCreated(activity)
            createdOnce = true
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (stoppedActivity == activity.localClassName) {
            listener.onAppResumed(activity)
        }
        stoppedActivity = ""
        resumedActivity = activity.localClassName
    }

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Example: from A, opening B resumes B before A stops, so A's stop matches nothing. Pressing
     * home then stops B, which fires onAppStopped, and returning to B fires onAppResumed.
     */
    override fun onActivityStopped(activity: Activity) {
        if (resumedActivity == activity.localClassName) {
            listener.onAppStopped(activity)
            stoppedActivity = activity.localClassName
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
