package de.lanvivex.notification.center

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.gdpr.ViewIds
import com.braze.Braze
import com.braze.BrazeInternal
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.view.bottom.BottomNavigation
import de.lanvivex.id
import de.lanvivex.nodes
import de.lanvivex.start
import de.lanvivex.startProcess
import de.lanvivex.text
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Notification centre tab from the start: a new user agrees to all tracking at the first
 * run's consent (its choice reaches the analytics hub's flags, which BrazeDispatchGate reads) and has content cards
 * in Braze's store; tab 3 lists them (ContentCardsRepository's Braze subscription -> the centre's view model ->
 * its Compose list), the cards on screen are marked read (the list's visible range -> card.logImpression), the
 * badge counts the rest; 'read all' asks, and its OK marks every card read and clears the badge.
 * Fails when ReadAllCardsConfirmationDialog's positive callback stops sending `viewModel.sendResult(true)`: the
 * badge keeps the unread count (waitFor times out); and when TrackerSettings.flags stops reading the consent's
 * choices (`disabledFlags`): the centre stays offline and lists no card.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationCentreReadAllTest {

    @Test
    fun theCentreListsTheCardsAndReadAllClearsTheBadge() {
        val app = startProcess()
        // Braze sends nothing off this machine; the cards are the ones a content-card push leaves in its store.
        Braze.enableMockNetworkRequestsAndDropEventsMode()
        val titles = (1..12).map { "Offer $it" }
        titles.forEachIndexed { i, title ->
            val card = JSONObject().put("id", "card-$i").put("tp", "text_announcement").put("v", false).put("cl", false)
                .put("ca", System.currentTimeMillis() / 1000 - i).put("ea", -1).put("e", JSONObject()).put("p", false)
                .put("db", true).put("tt", title).put("ds", "A new offer for you")
            BrazeInternal.addSerializedContentCardToStorage(app, card.toString(), null)
        }

        // A first run: the launcher, the tracking consent ("agree all and skip"), the country, then the main screen.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = start(launch.setClassName(app, app.packageManager.queryIntentActivities(launch, 0)[0].activityInfo.name))
        val gdpr = start(waitFor { shadowOf(splash).nextStartedActivity })
        gdpr.findViewById<View>(ViewIds.btnAgreeAllTrackingAndSkip).performClick()
        val country = start(waitFor { shadowOf(gdpr).nextStartedActivity })
        waitFor { nodes(country).firstOrNull { text(it).contains("Germany") && it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val main = start(waitFor { shadowOf(country).nextStartedActivity }) as MainActivity
        val tabs = main.findViewById<BottomNavigation>(id("bottomNavigation"))
        tabs.findViewById<View>(id("action_bottom_notifications")).performClick()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it is NotificationCenterFragment && it.isVisible } }

        // The cards are listed, the first on screen; those shown are read, the badge counts the others.
        waitFor { nodes(main).firstOrNull { text(it).startsWith(titles.first()) } }
        val badge = { tabs.menu.findItem(id("action_bottom_notifications")).actionView?.takeIf { it.parent != null } }
        val unread = waitFor { badge()?.findViewById<TextView>(id("tvCount"))?.text?.toString()?.toInt()?.takeIf { it < titles.size } }

        // 'read all' (the top bar's end icon) asks first; OK marks all read.
        val title = nodes(main).first { text(it) == app.getString(app.resources.getIdentifier("title_notification_center", "string", app.packageName)) }
        nodes(main).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < title.boundsInRoot.bottom }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        when (dialog) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertTrue(unread > 0)
        waitFor { true.takeIf { badge() == null } }
    }

    /** Runs the main looper until [read] gives a value (loads run on background dispatchers). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
