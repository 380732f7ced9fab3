/*
 * Installs the AndroidX splash screen on construction and keeps it showing while a flag stays
 * true.
 */
package de.lanvivex.gmbh.ui.screenstrategy

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import kotlin.properties.Delegates
import unnamed.KeepScreenAlive

class LatestSplashScreenStrategy(activity: Activity) : KeepScreenAlive {
    /**
     * Delegates.notNull throws if this is read before either public method has set it.
     */
    private var keepScreenToAlive: Boolean by Delegates.notNull()

    private val keepScreenSupplier: () -> Boolean by lazy {
        { keepScreenToAlive }
    }

    private val screenHost: SplashScreen = activity.installSplashScreen()

    override fun releaseSplashScreen() {
        keepScreenToAlive = false
    }

    override fun keepSplashScreen() {
        keepScreenToAlive = true
        // The splash screen polls this condition, so releaseSplashScreen ends it just by clearing
        // the flag.
        screenHost.setKeepOnScreenCondition(keepScreenSupplier)
    }
}
