/*
 * Startup hook that shows the banner dialog once per received banner. onCreate registers an
 * activity callback. When the app comes to the foreground, it collects the repository's banner
 * flow in a job held by bannerState and keeps the latest banner in a shared field. Going to the
 * background cancels that job. While an activity is resumed, a listener on its router calls
 * showBanner on each fragment event. showBanner opens the dialog only when all its checks pass,
 * then clears the stored banner.
 */
package de.lanvivex.blackfriday.provider

import android.app.Activity

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import de.lanvivex.blackfriday.BlackFridayBottomDialog
import de.lanvivex.domain.banners.data.BlackFridayCydeNix
import de.lanvivex.gmbh.InitProvider

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import unnamed.ActivityMarkers
import unnamed.BaseActivityCallback
import unnamed.BlackFridayRepository
import unnamed.BlackFridayRepositoryImpl
import unnamed.CoroutineJobs
import unnamed.DialogGuard
import unnamed.Logs
import unnamed.Router
import unnamed.Screens
import unnamed.newScope

class BlackFridayProvider : InitProvider() {

    /**
     * BannerCollector writes this field and showBanner reads and clears it. Null means no banner
     * is waiting to be shown.
     */
    private var banner: BlackFridayCydeNix? = null

    /**
     * Holds the collection jobs so that onBecameBackground can cancel them all together.
     */
    private val bannerState = CoroutineJobs()

    override fun onCreate(): Boolean {
        Logs.debug("Friday", "onCreate")
        BaseActivityCallback.register(this, activityCallback)

        return false
    }

    inner class BlackFridayActivityCallback : BaseActivityCallback() {

        private val repository: BlackFridayRepository by lazy { BlackFridayRepositoryImpl() }

        override fun onBecameBackground(activity: Activity) {
            super.onBecameBackground(activity)
            // Only collection stops here. A banner already stored stays and can still be shown
            // after returning to the foreground.
            bannerState.cancelAll()
        }

        override fun onBecameForeground(
            activity: Activity
        ) {
            super.onBecameForeground(activity)
            // Each return to the foreground starts a new collection, which the next background
            // cancels.
            newScope(bannerState).launch {
                repository.getBannerFlow()
                    .collect(BannerCollector(this@BlackFridayProvider))
            }
        }

        private fun isSupportedActivity(activity: Activity) = activity is ActivityMarkers.BannerHost

        private fun getRouter(activity: Activity): Router? {
            return (activity as? Router.RouterOwner)?.getRouter()
        }

        private fun showBanner(
            activity: Activity
        ) {
            val router = getRouter(activity)
            val annotation = router?.getAnnotation(Screens::class.java)
            // If the router or its Screens annotation is missing, the set is empty and no screen
            // blocks the dialog.
            val screens = annotation?.screens?.toSet() ?: emptySet()
            // All five checks must hold: the activity hosts banners, the dialog is not listed in
            // Screens, a banner is waiting, the repository says it was not shown yet, and
            // DialogGuard is not blocking.
            if (isSupportedActivity(activity) &&
                !screens.contains(BlackFridayBottomDialog::class.java.name) &&
                banner != null &&
                !repository.isBannerShown() &&
                !DialogGuard.isBlocked()
            ) {
                val args = bundleOf(
                    "black_friday_model" to banner,
                )
                router?.open(BlackFridayBottomDialog.newInstance(args))
                // Clearing the field stops later fragment events from opening the dialog again
                // until the flow sends a new banner.
                banner = null
            }
        }

        /**
         * Kept as one stored function value so that the same reference added on resume can be
         * removed on pause. Events with no fragment, or a fragment that has no activity, are
         * ignored.
         */
        private val fragmentCallback = fun (_: Int, fragment: Fragment?) {
            if (fragment != null) {
                val activity = fragment.activity
                if (activity != null) {
                    showBanner(activity)
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            super.onActivityPaused(activity)
            getRouter(activity)?.removeFragmentListener(
                fragmentCallback
            )
        }

        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            getRouter(activity)?.addFragmentListener(
                fragmentCallback
            )
        }
    }

    /**
     * Each emission replaces the stored banner, so only the latest one is kept.
     */
    private class BannerCollector(
        private val provider: BlackFridayProvider
    ) : FlowCollector<BlackFridayCydeNix> {

        override suspend fun emit(value: BlackFridayCydeNix) {
            provider.banner = value
        }
    }


    /**
     * Created on first access, which is the register call in onCreate.
     */
    private val activityCallback: BlackFridayActivityCallback by lazy {
        BlackFridayActivityCallback()
    }
}
