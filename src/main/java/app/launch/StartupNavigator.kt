/*
 * Runs the launch decision for an activity: start opens a coroutine on the activity's scope with
 * the main dispatcher and reads the stored navigation step. runNavigation then switches to the
 * blocking dispatcher. From there it either relaunches the splash activity with the same intent
 * data and finishes this one, or it resets the shared deeplink router, registers the fallback and
 * every route handler, and hands the router the intent's data URI. Registration must happen before
 * handleUri, and it is repeated on each run because the router is passed in and kept across calls.
 */
package app.launch

import activity.scope
import android.app.Activity
import android.content.Intent
import app.bonus2.BonusDeeplinkNavigator
import app.deeplink.cart.CartDeeplinkNavigator
import app.deeplink.email.EmailDeeplinkNavigator
import app.deeplink.invite.ShareProfileDeeplink
import app.deeplink.OrderDeeplinkNavigator
import app.deeplink.plus.PlusDeeplinkNavigator
import app.deeplink.profile.AppDeeplinkNavigator
import app.deeplink.promo.PromoListDeeplinkNavigator
import app.deeplink.handlers.FallbackDeeplinkHandler as DeeplinkRouteHandler
import app.deeplink.search.SearchFragmentDeeplinkHandler
import app.deeplink.support.ActivitySupportDeeplinkHandler
import app.deeplink.voucher.VoucherDeeplinkNavigator
import app.deeplink3.DeeplinkHandler
import app.deeplink3.DispatcherProvider
import app.deeplink3.FallbackDeeplinkHandler
import app.deeplink4.TelbeNiaDeeplink
import app.deeplink7.InvoiceDeeplinkHandler
import app.deeplink8.ProductDeeplinkOpener
import app.deeplink9.CatalogDeeplinkNavigator
import app.navigation3.FragmentNavigator
import app.paylink2.PayLinkDeeplinkRouter
import coupon.deeplink.DeeplinkNavigator
import deeplink.PromoDeeplinkHandler
import deeplink.aboutpage.PageDeeplink
import deeplink.accountrate.AccountRateDeeplinkNavigator
import deeplink.settings.SettingsDeeplinkHandler
import deeplink.wishlist.WishlistDeeplinkNavigator
import deeplink4.CheckoutDeeplinkNavigator
import deeplink5.ProfileDeeplinkHandler
import app.deeplink10.CheckInDeeplinkHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Decides on launch whether to restart the splash screen or to hand the
 * incoming intent data to the deeplink router.
 */
class StartupNavigator(
    private val activity: Activity,
    private val deeplinkRouter: DeeplinkHandler,
    private val dispatcherProvider: DispatcherProvider = object : DispatcherProvider {}
) : LaunchNavigator {
    // Created lazily, so the wrapper is built only when the coroutine first reads the step.
    private val appPreferences by lazy { AppPreferences(activity) }

    override fun start() {
        // If the activity has no scope, the safe call skips the launch and no navigation happens.
        activity.scope?.launch(dispatcherProvider.main()) {
            // Fewer than three stored navigation steps send the user back to the splash screen.
            val requiresSplash = appPreferences.readInt(NAVIGATION_STEP_KEY) < 3
            runNavigation(requiresSplash)
        }
    }

    private fun registerRoutes(router: DeeplinkHandler) {
        // reset is always called before the fallback and handlers are set on the router.
        router.reset()
        // The fallback is the deeplink3 FallbackDeeplinkHandler, a different class from the
        // aliased DeeplinkRouteHandler below, which is registered as an ordinary handler.
        router.setFallbackHandler(FallbackDeeplinkHandler())
        router.registerHandler(CatalogDeeplinkNavigator())
        router.registerHandler(DeeplinkRouteHandler())
        router.registerHandler(CartDeeplinkNavigator())
        router.registerHandler(ProductDeeplinkOpener())
        router.registerHandler(SearchFragmentDeeplinkHandler())
        router.registerHandler(AppDeeplinkNavigator())
        router.registerHandler(BonusDeeplinkNavigator())
        router.registerHandler(ActivitySupportDeeplinkHandler())
        router.registerHandler(WishlistDeeplinkNavigator())
        router.registerHandler(PayLinkDeeplinkRouter())
        router.registerHandler(ShareProfileDeeplink())
        router.registerHandler(OrderDeeplinkNavigator())
        router.registerHandler(PlusDeeplinkNavigator())
        router.registerHandler(DeeplinkNavigator())
        router.registerHandler(VoucherDeeplinkNavigator())
        router.registerHandler(InvoiceDeeplinkHandler())
        router.registerHandler(AccountRateDeeplinkNavigator())
        router.registerHandler(EmailDeeplinkNavigator())
        router.registerHandler(CheckoutDeeplinkNavigator())
        router.registerHandler(SettingsDeeplinkHandler())
        router.registerHandler(PageDeeplink())
        router.registerHandler(PromoDeeplinkHandler())
        router.registerHandler(CheckInDeeplinkHandler())
        router.registerHandler(ProfileDeeplinkHandler())
        router.registerHandler(TelbeNiaDeeplink())
        router.registerHandler(PromoListDeeplinkNavigator())
    }

    private suspend fun runNavigation(requiresSplash: Boolean) {
        // Both branches run on the blocking dispatcher rather than on the main one that start
        // used.
        withContext(dispatcherProvider.blocking()) {
            if (requiresSplash) {
                relaunchSplash()
            } else {
                registerRoutes(deeplinkRouter)
                // The intent's data can be null when the activity was started without a URI; it is
                // passed on as-is.
                deeplinkRouter.handleUri(activity.intent.data)
            }
        }
    }

    private fun relaunchSplash() {
        // A launcher-style intent that carries over the original URI, so the splash screen
        // receives the same data this activity got.
        val intent = Intent(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            data = activity.intent.data
            // NEW_TASK starts the splash in a task, CLEAR_TOP clears activities above an existing
            // instance, and NO_ANIMATION suppresses the transition.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
        }
        // The target is named only by a string, so the compiler does not check that the class
        // exists.
        FragmentNavigator.launchActivity(
            context = activity,
            classpath = "de.lanvivex.gmbh.ui.activity.SplashActivity",
            intent = intent
        )
        // This activity is finished after the splash is requested, so it does not stay behind it.
        activity.finish()
    }

    companion object {
        /**
         * Preference key for the step count that start compares against 3.
         */
        private const val NAVIGATION_STEP_KEY = "navigation_step"
    }
}
