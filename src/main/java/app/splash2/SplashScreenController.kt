/*
 * Holds a splash handle and a flag that decides whether the splash stays visible. onShow installs
 * the handle, onRefresh sets the flag and attaches the condition, and onHide clears the flag.
 * onShow must come before onRefresh, or the lateinit handle throws.
 */
package app.splash2

import android.app.Activity
import app.delegate.DelegateFactory
import splash.SplashScreenHandle

class SplashScreenController(private val activity: Activity) : ScreenLifecycle {

    private lateinit var splashScreen: SplashScreenHandle

    private var keepScreenToAlive: Boolean by DelegateFactory.instance.createDelegate()

    // Keeps the splash screen visible while keepScreenToAlive is true
    private val keepScreenCondition: () -> Boolean by lazy {

        { keepScreenToAlive }

    }

    override fun onShow() {

        splashScreen = SplashScreenHandle.install(activity)

    }

    override fun onHide() {

        keepScreenToAlive = false

    }

    override fun onRefresh() {

        keepScreenToAlive = true

        // The lambda reads the flag on every check, so a later onHide releases the splash without
        // attaching it again.
        splashScreen.setKeepCondition(keepScreenCondition)

    }
}
