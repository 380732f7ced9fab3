/*
 * Hosts the main tab screens. In onCreate the inherited router is given five tab fragments as its
 * history, then initialized from the launch intent and any saved state, then shown with a change
 * listener. Later intents reach onNewIntent, where IntentRouterSelector picks a handler by intent
 * action. A network monitor shows a message dialog whenever the state turns unavailable. The
 * bottom navigation listener is attached only between onResume and onPause.
 */
package de.lanvivex.gmbh.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.cart.ui.fragment.cart.CartFragment
import de.lanvivex.categories.category.CategoriesFragment
import de.lanvivex.notification.center.NotificationCenterFragment
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.profile.fragment.share.ShareFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import analytics5.AnalyticsController
import core.R
import app.binding4.MainBindingBase
import delegates.AutoClearedProperty
import dialogs.DialogStub
import app.fragment.AppFragmentFactory
import input.filters.IntentAwareFragment
import app.ui.keyboard.KeyboardVisibility
import unnamed.Logger
import mediator.NavigationMediator
import navhost.ScreenHost
import app.navigation3.AppRouter
import app.navigation3.FragmentNavigator
import network.NetworkMonitor
import network.NetworkState
import annotations.ScreenRegistry
import systembars.handleBottomNavInsets
import scopes.launchWhenStarted
import app.customer3.AppShortcutObserver
import app.trophy.tracking.TrophyPushClickAction
import trophy.RouterConfigProvider
import upload.SearchUploadState

/**
 * The registered screen names match NAVIGATION_SCREENS entry for entry.
 */
@AndroidEntryPoint
@ScreenRegistry(
    screens = [
        "de.lanvivex.categories.category.CategoriesFragment",
        "de.lanvivex.profile.fragment.menu.ProfileFragment",
        "de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment",
        "de.lanvivex.support.fragment.schedule.SupportFragment",
        "de.lanvivex.profile.fragment.bonuses.BonusesFragment",
        "de.lanvivex.wishlist.WishlistFragment",
        "de.lanvivex.profile.fragment.share.ShareFragment",
        "de.lanvivex.video.ui.fragment.list.VideoListFragment",
        "de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment",
        "de.lanvivex.gamification.dialog.daily.DailyDialog",
        "de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment",
    ]
)
class MainActivity : Hilt_MainActivity(), ScreenHost, RouterConfigProvider {

    @Inject
    internal lateinit var navigationMediator: NavigationMediator

    @Inject
    internal lateinit var tracker: AnalyticsController

    /**
     * Built on first access, which is the setHistory call in onCreate; that same mutable list
     * object is what the router receives.
     */
    private val fragments by lazy { createTabFragments() }

    /**
     * Unsynchronized lazy, so the binding must only be touched from the main thread; the layout is
     * inflated on first access, at binding.root in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { MainBindingBase.inflate(layoutInflater) }
    private var dynamicShortcuts: AppShortcutObserver by AutoClearedProperty<AppShortcutObserver>()
    private var networkTracker: NetworkMonitor by AutoClearedProperty<NetworkMonitor>()

    private var wasPaused: Boolean = false

    /**
     * Runs on screen changes reported by showScreen. Modal views are cleared at once, and then the
     * class name of the fragment passed as old is reported on the main dispatcher. The name falls
     * back to empty when old is null or its class has no canonical name, as with an anonymous
     * class.
     */
    private val fragmentChangeListener: (Int, Fragment?, Fragment?) -> Unit = { index: Int, old: Fragment?, new: Fragment? ->
        binding.containerModalInside.removeAllViews()
        lifecycleScope.launch(dispatcherProvider.main()) {
            val canonicalName = old?.javaClass?.canonicalName
            navigationMediator.onScreenOpened(canonicalName ?: "")
        }
    }

    private val uploadState: MutableLiveData<SearchUploadState> = MutableLiveData(SearchUploadState.UPLOADING_FINISHED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val root = binding.root
        handleBottomNavInsets(root)

        val appRouter = router
        appRouter.setHistory(fragments)
        appRouter.initialize(intent = intent, state = savedInstanceState, fragmentFactory = AppFragmentFactory())
        appRouter.showScreen(fragmentChangeListener)

        dynamicShortcuts = AppShortcutObserver(applicationContext, lifecycle, dispatcherProvider)

        // Start listen network connection state
        networkTracker = NetworkMonitor(applicationContext)
        launchWhenStarted {
            networkTracker.networkStates
                .collectLatest {
                    if (it == NetworkState.Unavailable) {
                        // Collected in the activity's lifecycle scope, so this is on the main thread.
                        DialogStub.build {
                            setView(binding.coordinator)

                            setVisible(true)
                            setText(R.string.network_message)
                        }.show()
                    }
                }
        }
    }

    override fun onDestroy() {
        KeyboardVisibility.clearAll()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new router object is built for each intent. Only EmptyIntentRouter calls setIntent, so
        // for the other actions getIntent keeps returning the earlier intent.
        IntentRouterSelector().createRouter(intent).route(intent, router)
    }

    override fun onPause() {
        super.onPause()
        // The listener is removed here and set up again in onResume, so it is attached only while
        // the activity is resumed.
        binding.bottomNavigation.removeRouterListener()
    }

    override fun onResume() {
        super.onResume()
        binding.bottomNavigation.setUp()
        wasPaused = false
    }

    /** Trophy messages show over the router's current screen. */
    override fun getRouterConfig(): AppRouter = router

    /**
     * Each of the five fragments gets its own empty Bundle; this list order is the order handed to
     * setHistory.
     */
    private fun createTabFragments() = mutableListOf<Fragment>(
        CategoriesFragment.newInstance(Bundle()),
        ShareFragment.newInstance(Bundle()),
        CartFragment.newInstance(Bundle()),
        NotificationCenterFragment.newInstance(Bundle()),
        ProfileFragment.newInstance(Bundle()),
    )

    companion object {
        // With SINGLE_TOP and CLEAR_TOP, an existing MainActivity in the task drops the activities
        // above it and gets the intent in onNewIntent instead of being recreated.
        private const val DEEPLINK_FLAGS: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION

        // Fallback for WindowIntentRouter when the window extra is missing, null or not in
        // NAVIGATION_SCREENS.
        private const val DEFAULT_WINDOW: String = "de.lanvivex.categories.category.CategoriesFragment"

        private val NAVIGATION_SCREENS: Set<String> = setOf(
            "de.lanvivex.categories.category.CategoriesFragment",
            "de.lanvivex.profile.fragment.menu.ProfileFragment",
            "de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment",
            "de.lanvivex.support.fragment.schedule.SupportFragment",
            "de.lanvivex.profile.fragment.bonuses.BonusesFragment",
            "de.lanvivex.wishlist.WishlistFragment",
            "de.lanvivex.profile.fragment.share.ShareFragment",
            "de.lanvivex.video.ui.fragment.list.VideoListFragment",
            "de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment",
            "de.lanvivex.gamification.dialog.daily.DailyDialog",
            "de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment",
        )

        // The intent carries only extras and flags, no action. When it reaches a running instance
        // through onNewIntent, the selector therefore falls through to EmptyIntentRouter, which
        // only stores it.
        fun start(context: Context, bundle: Bundle) {
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                putExtras(bundle)
                flags = DEEPLINK_FLAGS
            })
        }
    }

    private inner class EmptyIntentRouter : IntentRouter {
        override fun route(intent: Intent, router: AppRouter) {
            // No navigation happens: the intent just becomes the activity's current intent and a
            // log line is written.
            setIntent(intent)
            Logger.log("EmptyOnNewIntent", "EMPTY ON NEW INTENT")
        }
    }

    private inner class FragmentIntentRouter : IntentRouter {
        override fun route(intent: Intent, router: AppRouter) {
            routeToFragment(intent, router)
        }

        /**
         * If the current fragment is not an IntentAwareFragment, the NFC intent is dropped.
         */
        private fun routeToFragment(intent: Intent, router: AppRouter) {
            (router.currentFragment as? IntentAwareFragment)?.handleIntent(intent)
        }
    }

    private inner class DeeplinkIntentRouter : IntentRouter {
        override fun route(intent: Intent, router: AppRouter) {
            // Only the extras are copied, not the action or flags. A link extra becomes the data
            // URI; if the source has no extras, extras stay null here and no data is set.
            val routedIntent = Intent().apply {
                putExtras(intent)
                extras?.getString("link")?.let { data = Uri.parse(it) }
            }

            tracker.send(TrophyPushClickAction(routedIntent.extras?.getString("id").orEmpty()))

            FragmentNavigator.launchActivity(this@MainActivity, "de.lanvivex.deeplink.activity.InternalDeeplinkActivity", routedIntent)
        }
    }

    private inner class WindowIntentRouter : IntentRouter {
        /**
         * Example: window set to the wishlist screen, tabNavigation 2 and clearAllStack true give
         * selectTab(2), then clearHistory, then navigation to the wishlist screen with the same
         * extras.
         */
        override fun route(intent: Intent, router: AppRouter) {
            val requestedWindow = intent.extras?.getString("window", DEFAULT_WINDOW) ?: DEFAULT_WINDOW
            val tabWindow = if (requestedWindow in NAVIGATION_SCREENS) requestedWindow else DEFAULT_WINDOW

            val keepSelectedTab = intent.extras?.getBoolean("KEEP_SELECTED_TAB") == true
            // With KEEP_SELECTED_TAB true, the router's current tab is kept; otherwise
            // tabNavigation is read, and 0 is used when it or the extras are missing.
            val tabNavigation = if (keepSelectedTab) router.tabIndex else intent.extras?.getInt("tabNavigation") ?: 0
            val clearAllStack = intent.extras?.getBoolean("clearAllStack") == true

            // Open tab
            router.selectTab(tabNavigation)

            // View stack
            if (clearAllStack) {
                // The clear runs after the tab switch and before navigate, which then gets the
                // whole extras bundle, or an empty Bundle when there are none.
                router.clearHistory()
            }

            // Open fragment
            router.navigate(tabWindow, intent.extras ?: Bundle())
        }
    }

    private inner class IntentRouterSelector {
        fun createRouter(intent: Intent): IntentRouter {
            // Notification and deeplink actions share WindowIntentRouter. The internal
            // notification action launches the deep link activity, and any other action, including
            // none, goes to EmptyIntentRouter.
            return when (intent.action) {
                "de.lanvivex.notification" -> WindowIntentRouter()
                NfcAdapter.ACTION_TECH_DISCOVERED -> FragmentIntentRouter()
                "de.lanvivex.notification.internal" -> DeeplinkIntentRouter()
                "de.lanvivex.deeplink" -> WindowIntentRouter()
                else -> EmptyIntentRouter()
            }
        }
    }

    private interface IntentRouter {
        fun route(intent: Intent, router: AppRouter)
    }
}
