package de.lanvivex.profile.fragment.email

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import app.databinding.EmailUpdateBinding
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.view.bottom.BottomNavigation
import de.lanvivex.id
import de.lanvivex.profile.fragment.email.confirm.EmailValidationConfirmFragment
import de.lanvivex.profile.fragment.email.update.EmailValidationUpdateFragment
import de.lanvivex.shows
import de.lanvivex.signedInFromStart
import de.lanvivex.texts
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.shop.ShopServer

/**
 * E-mail actualisation from the start: the shop (configs.shouldActualiseEmail) asks Clara to actualise her e-mail.
 * Signed in, the account tab's badge counts it (CheckTelleNexStatus) and the share tab's shows the shop's text; the
 * shop's emailActualise link opens the update screen with its toolbar, newsletter checkbox and text; a malformed e-mail
 * shows the shop's message; a new one, with the newsletter, leads to the confirm screen, which shows it, and the shop
 * holds both.
 * Fails when the flow breaks: with PresenterDelegate's attach not passing on onResume, InviteSharePresenter never loads
 * the badge (its wait times out); with the update layout lacking the binding's views, EmailUpdateBinding throws as the
 * screen opens; with EmailUpdateBinding's flow handlers on `BindingVariables.value` (a StateFlow reports `_all`), the
 * button stays disabled (the wait to send times out); with EmailConfirmTrackingImpl no app.analytics.EventTracker, the
 * confirm screen's view model throws and the screen never shows; with the stand-in's v6/system sending no
 * inviteEarnBadgeValue, the share tab shows no badge (all seen).
 */
@RunWith(RobolectricTestRunner::class)
class EmailActualiseFromStartTest {

    @Test
    fun aDueCustomerActualisesHerEmailThroughTheLink() {
        val main = signedInFromStart(AuthorizeRequestBuilder().email("clara@shop.example").password("secret3").build())
        val account = main.findViewById<BottomNavigation>(id("bottomNavigation")).menu.findItem(id("action_bottom_lanvivex"))
        waitFor { account.actionView?.takeIf { it.isShown }?.findViewById<TextView>(id("tvCount"))?.text?.takeIf { it == "1" } }
        // The share tab's badge shows the shop's text (its v6/system inviteEarnBadgeValue).
        waitFor { main.findViewById<View>(id("action_bottom_share")).findViewById<TextView>(id("tvCount"))?.takeIf { it.isShown }?.text?.takeIf { it == "+5 €" } }

        // The link, opened as an outside app does, through the deep-link activity to the main screen's window.
        Robolectric.buildActivity(InternalDeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://m.shop.example/email/actualization"))).setup()
        Robolectric.buildActivity(InternalDeeplinkActivity::class.java, waitFor { shadowOf(main.application).nextStartedActivity }).setup()
        val linked = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(main.application).nextStartedActivity }).setup().get()
        val update = waitFor { linked.supportFragmentManager.fragments.filterIsInstance<EmailValidationUpdateFragment>().firstOrNull { it.isVisible } }
        val b = update.binding as EmailUpdateBinding
        waitFor { update.requireView().findViewById<View>(id("toolbar")).takeIf { it.isShown && shows(it, linked.getString(update.resources.getIdentifier("email_validation_toolbar_title", "string", linked.packageName))) } }
        assertEquals(true, b.tvMessage.isShown && b.tvMessage.text.isNotEmpty())

        fun send(email: String) {
            b.etEmail.setText(email)
            waitFor { b.btnUpdate.takeIf { it.isShown && it.isEnabled } }.performClick()
        }
        waitFor { b.checkBox.takeIf { it.isShown && it.isEnabled } }.performClick()
        send("clara..vogel@shop.example")
        waitFor { update.requireView().rootView.findViewById<TextView>(id("snackbar_text"))?.text?.takeIf { it == "Enter a valid e-mail address" } }
        send("clara.vogel@shop.example")
        val confirm = waitFor { linked.supportFragmentManager.fragments.filterIsInstance<EmailValidationConfirmFragment>().firstOrNull { it.isVisible } }
        waitFor { texts(confirm.requireView()).firstOrNull { "clara.vogel@shop.example" in it } }
        val clara = ShopServer.shop.data.customers.first { it.id == 3L }
        assertEquals("clara.vogel@shop.example" to true, clara.email to clara.subscribed)
    }
}
