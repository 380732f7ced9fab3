/*
 * Watches activity lifecycles for the one activity whose class name matches the main activity. On
 * its first start it binds a CouponsViewModel, collects its coupon events in the activity's
 * lifecycleScope and asks it to fetch coupons. Each ShowCouponDialog event becomes a navigation
 * call that opens the coupon-added dialog with the coupon in a bundle. The router is fetched again
 * on each later start of the same instance and cleared on stop, so events arriving while the
 * activity is stopped open nothing.
 */
package app.coupons.ui2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.compat.BundleFactory
import app.coupons.ui2.CouponsViewModel.CouponEvent.ShowCouponDialog
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import de.lanvivex.domain.coupons.data.CouponUI
import io.LifecycleEventsObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CouponDialogLauncher : Application.ActivityLifecycleCallbacks {
    private var dialogManager: AppRouter? = null
    private var observedActivity: Activity? = null

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?
    ) {}

    override fun onActivityStarted(activity: Activity) {
        runIfMainActivity(activity) {
            // A restart of the same instance only needs the router again, because the collection
            // started on its first start keeps running until the instance is destroyed. A new
            // instance gets a fresh observation.
            if (observedActivity === activity) {
                dialogManager = activity.findNavigator()
            } else {
                observedActivity = activity
                observeCoupons(activity)
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // A null router turns showCouponAddedDialog into a no-op until the next start.
        runIfMainActivity(activity) { this.dialogManager = null }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Only the tracked instance is forgotten, so a new instance of the main activity is
        // observed again when it starts.
        if (observedActivity === activity) observedActivity = null
    }

    private fun runIfMainActivity(activity: Activity, function: () -> Unit) {
        // The name must match exactly, so subclasses of that activity are ignored.
        if (activity.javaClass.name == "de.lanvivex.gmbh.ui.activity.MainActivity") {
            function()
        }
    }

    fun showCouponAddedDialog(coupon: CouponUI) {
        val bundle = BundleFactory.bundleOf(
            "ARG_COUPON" to coupon,
            "ARG_TYPE_ADDED" to false
        )

        // Nothing is shown when no router is bound.
        dialogManager?.navigate("de.lanvivex.coupons.ui.dialog.DialogCouponAdded", bundle)
    }

    private fun observeCoupons(activity: Activity) {
        dialogManager = activity.findNavigator()
        val activity = activity as AppCompatActivity
        val couponsViewModel by activity.viewModels<CouponsViewModel>()
        activity.lifecycle.addObserver(LifecycleEventsObserver { couponsViewModel })

        couponsViewModel.couponsFlow.onEach {
            when (it) {
                is ShowCouponDialog -> showCouponAddedDialog(it.coupon)
            }
        }.launchIn(activity.lifecycleScope)
        // Repeat calls are filtered in the view model by its initialLoad flag.
        couponsViewModel.launchCouponFetch()
    }
}
