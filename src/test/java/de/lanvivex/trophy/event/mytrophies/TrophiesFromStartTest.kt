package de.lanvivex.trophy.event.mytrophies

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.account2.TrophyDataSource
import app.core.LaunchVersionTracker
import com.google.android.material.progressindicator.CircularProgressIndicator
import app.di5.CoreModule
import androidx.test.core.app.ApplicationProvider
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.db.TrackerSettings
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.row
import de.lanvivex.rowOf
import de.lanvivex.startProcess
import de.lanvivex.tree
import de.lanvivex.trophy.event.trophydetails.TrophyDetailsFragment
import de.lanvivex.waitFor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.realtime.RealtimeServer
import stubs.server.shop.ShopServer

/**
 * Trophies from the start: Anna, signed in, is on the main screen when a trophy of hers completes: the shop's realtime
 * notice comes over the socket stand-in and the trophy message shows. She opens the account tab and the profile menu's
 * trophies row; My trophies lists
 * her trophies with their progress from the shop's server stand-in (two orders of five: 40), and tapping one opens
 * its details, loaded from the server (what it counts).
 * Fails when the flow breaks: without the trophy binder mapper MyTrophiesBinding.bind gives null and the screen throws;
 * without MainActivity's RouterConfigProvider (or its ScreenRegistry, read from the screen host's activity), the
 * message is never shown (read from the code: TrophyMessageManager attaches its listener only on such an activity's
 * resume, and the state handler shows nothing while the screen is not allowed).
 */
@RunWith(RobolectricTestRunner::class)
class TrophiesFromStartTest {

    @Test
    fun myTrophiesListTheirProgressAndOneOpens() {
        // What the first run left: the shop's system answer enabled trophies (read at the process start).
        runBlocking { TrackerSettings(ApplicationProvider.getApplicationContext()).setBoolean("trophies_is_enabled", true) }
        val app = startProcess()
        // The realtime notifications' socket: its stand-in, which takes the shop's realtime tokens.
        System.setProperty("lanvivex.socket.url", RealtimeServer.start(ShopServer.shop))
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        // Anna, signed in, starts the app.
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking { source.execute(AuthorizeRequest("anna@shop.example", "secret1")) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        // The menu shows the trophies row once the shop's system answer has enabled them in the session.
        // (Collected beside the main looper, which the wait runs: the answer may pass through it.)
        val enabled = AtomicBoolean()
        val flag = CoroutineScope(Dispatchers.IO).launch { TrophyDataSource(source).observeTrophyEnabled().collect { enabled.set(it) } }
        waitFor { true.takeIf { enabled.get() } }
        flag.cancel()

        // On the main screen her week in a row completes: the shop's notice comes over the realtime socket, and the
        // message shows.
        val anna = ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }
        val earned = "You earned A week in a row"
        waitFor { true.takeIf { RealtimeServer.trophyCompleted(anna.id, 6, earned) > 0 } }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.firstOrNull { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() == earned } }

        main.findViewById<View>(app.resources.getIdentifier("action_bottom_lanvivex", "id", app.packageName)).performClick()
        val profile = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }

        // The profile menu's trophies row (view type 3).
        val menu = profile.requireView().findViewById<RecyclerView>(app.resources.getIdentifier("rvProfileSetting", "id", app.packageName))
        rowOf(menu) { a -> (0 until a.itemCount).firstOrNull { a.getItemViewType(it) == 3 } }.itemView.performClick()
        val trophies = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is MyTrophiesFragment && it.isVisible } }
        val pager = waitFor { trophies.view?.let { tree(it).filterIsInstance<RecyclerView>() }?.firstOrNull { it.parent is ViewPager2 } }
        // The All tab's page: each trophy's title and progress.
        val shown = waitFor { row(pager, 0)?.itemView?.let { page -> tree(page).filterIsInstance<TrophyView>().associate { title(it) to tree(it).filterIsInstance<ProgressBar>().first().progress }.takeIf { it.size == 6 } } }
        assertEquals(mapOf("First order" to 100, "Regular customer" to 40, "My first car" to 100, "First review" to 100, "Reviewer" to 10),
            shown - "A week in a row")

        tree(row(pager, 0)!!.itemView).filterIsInstance<TrophyView>().first { title(it) == "Regular customer" }.performClick()
        val details = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is TrophyDetailsFragment && it.isVisible } }
        waitFor { details.view?.let { tree(it).filterIsInstance<TextView>() }?.map { it.text.toString() }?.takeIf { "Regular customer: 5 orders" in it && "Regular customer" in it } }
        // An in-progress trophy's details show its progress ring.
        waitFor { tree(details.requireView()).filterIsInstance<CircularProgressIndicator>().single().takeIf { it.isShown } }
    }

    private fun title(trophy: View) = tree(trophy).filterIsInstance<TextView>().map { it.text.toString() }.first { it.isNotEmpty() }
}
