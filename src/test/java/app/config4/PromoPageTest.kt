package app.config4

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import de.lanvivex.createProviders
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.nodes
import de.lanvivex.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * Job 33, promo page: a returning user (navigation step 3 stored) opens the shop's promotion link (m.shop.example/promo, resolved by the shop's
 * server to a "promopage") through the deep-link activity; the main screen shows the promo page, with the promotion
 * the shop's server sends (v7/promo/static-black-friday): its title and its best saving over the articles on sale.
 * Fails when the job breaks: without DaggerAppComponent's `case 221` (PromoPageViewModel) the page has no view model.
 */
@RunWith(RobolectricTestRunner::class)
class PromoPageTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun thePromoLinkShowsTheShopsPromotion() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        createProviders(app)
        // What the first run left: its version and the navigation step.
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)

        // The link, opened as an outside app does, comes to the deep-link activity, which asks the main screen for the page.
        Robolectric.buildActivity(InternalDeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://m.shop.example/promo"))).setup()
        val screen = waitFor { shadowOf(app).nextStartedActivity }
        Robolectric.buildActivity(InternalDeeplinkActivity::class.java, screen).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(app).nextStartedActivity }).setup().get()

        val page = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "PromoPageFragment" && it.isVisible } }
        val texts = waitFor { nodes(page.requireView()).map { text(it) }.takeIf { "Black Friday" in it } }
        assertEquals(listOf("Black Friday", "Up to 16 % off"), texts.filter { it == "Black Friday" || it.startsWith("Up to") }.distinct())
    }

    /** Runs the main looper until [read] gives a value (the link and the page load on background dispatchers). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
