/*
 * Splash entry screen. The startup guard is installed and the system bars are shown before
 * super.onCreate, and window insets are applied after it. Deep link routing then runs in a
 * coroutine launched with the provider's default dispatcher, sharing one preference store.
 */
package de.lanvivex.gmbh.ui.activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import analytics5.AnalyticsController
import dispatchers.DispatcherProvider
import preferences3.PreferenceStore2
import app.splash.SplashLifecycleObserver
import app.deeplink2.DeepLinkRouter
import systembars.applyWindowInsets
import app.ui.extensions.showSystemBars

@AndroidEntryPoint
internal class SplashActivity : Hilt_SplashActivity() {
    @Inject
    internal lateinit var analytics: AnalyticsController

    @Inject
    internal lateinit var dispatcherProvider: DispatcherProvider

    private val startupGuard = SplashLifecycleObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        startupGuard.install()
        showSystemBars()
        super.onCreate(savedInstanceState)
        applyWindowInsets()
        lifecycleScope.launch(dispatcherProvider.default()) {
            val appPreferences = PreferenceStore2()
            // repeatOnLifecycle starts this block each time the activity reaches RESUMED and
            // cancels it when it drops below, so routing can run again after every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                DeepLinkRouter(application, analytics, appPreferences, dispatcherProvider).route(this@SplashActivity, intent)
            }
        }
    }
}
