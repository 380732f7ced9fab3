package app.navigation.accessor

import android.app.Activity
import lifecycle.ActivityLifecycleAdapter
import java.lang.ref.WeakReference

/**
 * The navigator accessor of view models, which outlive their activity: the router of the app's activity in front (the
 * last resumed one that is a NavigatorAccessor); null until one is. Registered with the application at its start.
 */
object ResumedActivityAccessor : ActivityLifecycleAdapter(), NavigatorAccessor {

    private var resumed = WeakReference<NavigatorAccessor>(null)

    override fun getRouter() = resumed.get()?.router

    override fun onActivityResumed(activity: Activity) {
        if (activity is NavigatorAccessor) resumed = WeakReference(activity)
    }
}
