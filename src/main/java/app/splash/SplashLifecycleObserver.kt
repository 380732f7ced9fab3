/*
 * Ties a splash screen controller to the lifecycle of the activity's lifecycle owner. The splash
 * is held on screen in onCreate and released in onStop. install must be called before onCreate
 * fires, because holding uses the splash screen that installation stores.
 */
package app.splash

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.extensions.findLifecycleOwner

class SplashLifecycleObserver(val activity: Activity) : DefaultLifecycleObserver {
    /**
     * Created lazily on first use, by install or by the first lifecycle callback.
     */
    private val controller: SplashScreenHandler by lazy {
        SplashScreenController(
            activity
        )
    }

    init {
        // Registers itself during construction. If no lifecycle owner is found, no callbacks
        // arrive and only install has an effect.
        activity.findLifecycleOwner()?.lifecycle?.addObserver(this)
    }

    fun install() {
        controller.installSplashScreen()
    }

    override fun onCreate(owner: LifecycleOwner) {
        controller.holdSplashScreen()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        controller.releaseSplashScreen()
    }
}
