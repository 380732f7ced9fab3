/*
 * Ties a splash controller to the activity lifecycle. The observer registers itself when it is
 * built, refreshes the keep-visible flag on create and clears it on stop. installSplash shows the
 * splash.
 */
package app.splash2

import activity.asLifecycleOwner
import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SplashLifecycleObserver(private val activity: Activity) : DefaultLifecycleObserver {

    private val splashController: ScreenLifecycle by lazy {
        SplashScreenController(activity)
    }

    init {
        // When asLifecycleOwner yields null, nothing is registered and no lifecycle callbacks
        // arrive.
        activity.asLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    fun installSplash() {

        splashController.onShow()

    }

    override fun onStop(owner: LifecycleOwner) {

        splashController.onHide()

    }

    /**
     * installSplash must run before this callback, because onRefresh reads the controller's
     * lateinit handle.
     */
    override fun onCreate(owner: LifecycleOwner) {

        splashController.onRefresh()

    }
}
