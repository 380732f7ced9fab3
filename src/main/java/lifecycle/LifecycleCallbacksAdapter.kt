package lifecycle

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.os.Bundle

/** Activity and component callbacks that do nothing but hand each created activity to handleActivity. */
open class LifecycleCallbacksAdapter : ActivityLifecycleAdapter(), ComponentCallbacks {
    open fun handleActivity(activity: Activity) = Unit

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = handleActivity(activity)

    override fun onConfigurationChanged(newConfig: Configuration) = Unit

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() = Unit
}
