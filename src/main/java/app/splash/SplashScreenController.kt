/*
 * Installs an androidx splash screen and keeps it visible while a flag is true. Hold sets the flag
 * and registers a condition that reads it, and release clears it. installSplashScreen must run
 * first, or hold throws on the uninitialized splashScreen.
 */
package app.splash

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import kotlin.properties.Delegates

class SplashScreenController(private val activity: Activity) : SplashScreenHandler {
    /**
     * Reading this flag before hold or release has set it throws IllegalStateException.
     */
    private var keepScreenToAlive by Delegates.notNull<Boolean>()
    /**
     * The lambda reads the flag on each check, so a later release takes effect without registering
     * the condition again.
     */
    private val keepScreenCondition: () -> Boolean by lazy { { keepScreenToAlive } }
    private lateinit var splashScreen: SplashScreen

    override fun installSplashScreen() {
        splashScreen = activity.installSplashScreen()
    }

    override fun releaseSplashScreen() {
        keepScreenToAlive = false
    }

    override fun holdSplashScreen() {
        keepScreenToAlive = true
        splashScreen.setKeepOnScreenCondition(SplashScreen.KeepOnScreenCondition(keepScreenCondition))
    }
}
