package analytics5

import android.os.Bundle
import android.os.Looper
import android.view.View
import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseDispatcher
import app.core.LaunchVersionTracker
import com.google.firebase.analytics.FirebaseAnalytics
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.startProcess
import kit.KitMapProvider
import kit.KitMetadataProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2

/**
 * A screen event from the start: a returning user opens the cart tab; the cart's screen view
 * (CartFragment.onResume's `analytics.trackScreen(basketSection())`) goes through the app's one AnalyticsController
 * to its kits, and the Firebase kit logs it as a screen_view named "Basket" (the Firebase stand-in keeps it).
 * Fails when FirebaseDispatcher.handleContentViewEvent's `firebaseAnalytics.logEvent(...)` line is removed.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenViewEventTest {

    @Test
    fun openingTheCartSendsItsScreenViewToTheKits() {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val firebase = FirebaseAnalytics.getInstance(app)
        fun basketViews() = firebase.events.toList().count {
            it.first == FirebaseAnalytics.Event.SCREEN_VIEW && it.second.getString("screen_name") == "Basket"
        }
        val before = basketViews()

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.findViewById<View>(app.resources.getIdentifier("action_bottom_cart", "id", app.packageName)).performClick()

        waitFor { true.takeIf { basketViews() > before } }
    }

    /** A product map whose items are a list of maps: the Firebase kit writes them as an array of bundles. */
    @Test
    fun aProductListBecomesAnArrayOfBundles() {
        val app = startProcess()
        val event = object : KitMetadataProvider, KitMapProvider {
            override fun getEventName(kit: AnalyticsKit) = "view_item_list"
            override fun getMap(kit: AnalyticsKit): Map<String, Any?> = mapOf("items" to listOf(mapOf("item_id" to "101")))
        }
        val items = FirebaseDispatcher(context = app).eventToBundle(event).getParcelableArray("items")
        assertEquals("101", (items!![0] as Bundle).getString("item_id"))
    }

    /** Runs the main looper until [read] gives a value (events are dispatched on the hub's own thread). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
