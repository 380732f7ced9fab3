package de.lanvivex.subscribe.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.preference.Preference
import androidx.test.core.app.ApplicationProvider
import app.abtest.AbTestRepository
import app.activityresult.ActivityResultListener
import app.core.LaunchVersionTracker
import com.google.gson.JsonParser
import de.lanvivex.createProviders
import de.lanvivex.fragments
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.product.ui.fragment.product.ProductInsideFragment
import de.lanvivex.profile.fragment.menu.ProfileFragment
import de.lanvivex.profile.fragment.settings.PreferenceFragment
import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterBottomFragment
import de.lanvivex.subscribe.ui.dialog.DialogSubscribe
import de.lanvivex.tree
import de.lanvivex.ui.component.button.TwoStateButton
import de.lanvivex.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceKey
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer
import stubs.server.tracking.TrackingServer

/**
 * Newsletter and price-drop alerts, from the start. A returning user opens the account tab, where the newsletter
 * offered after a registration (SubscribeAfterRegisterBottomFragment) keeps Clara off the newsletter when she leaves
 * its box unticked, then its settings and their newsletter row; the sign-up dialog (DialogSubscribe's SubscribeLayout)
 * keeps its button disabled for an invalid e-mail (the form's EmailValidator), and with Ben's e-mail and the
 * newsletter box ticked sends v6/email/subscribe: the shop signs him up and the dialog shows its verification page
 * with the e-mail.
 * Then the product page (as a list opens a product): the start sends the app-open request once the tracking SDK's
 * identity (its server's v1/auth answer) is published as KMTX_IDENTITY_ID; the A/B provider stores the answer's cases in
 * AbTestRepository as the server sent them, and with the lanla_lor case and the product answer's features.lanlaLor the
 * price-follow switch shows; turning it on sends
 * v6/push-notifications/follow-price-change, the shop keeps the follow, and the page opened again shows it followed.
 * Fails when the flow breaks: without SubscribeLayout.submitSubscription's `receiveNewsletter(...)` line the shop
 * keeps Ben off the newsletter; without IdentityMaker.update's dispatch of the identity the switch never shows, and
 * without SubscriptionManager2.followPrice's request the shop never hears of the follow (each waits until timed out);
 * with SubscribeAuthViewModel sending the offer's newsletter choice as true the shop signs Clara up.
 */
@RunWith(RobolectricTestRunner::class)
class NewsletterAndPriceFollowTest {

    @Test
    fun newsletterSignUpAndPriceFollowReachTheShop() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        System.setProperty(TrackingServer.BASE_URL_PROPERTY, TrackingServer.start().baseUrl)
        val app = ApplicationProvider.getApplicationContext<Application>()
        createProviders(app)
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val ben = ShopServer.shop.data.customers.first { it.email == "ben@shop.example" }
        check(!ben.subscribed && 101L !in ben.wishlist)

        // The account tab's settings, its newsletter row.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.findViewById<View>(id("action_bottom_lanvivex")).performClick()
        val profile = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileFragment && it.isVisible } }

        // A registration's answer to the account tab offers the newsletter (SubscribeAfterRegisterBottomFragment):
        // subscribing with its box left unticked keeps Clara off the newsletter.
        val clara = ShopServer.shop.data.customers.first { it.email == "clara@shop.example" }
        (profile as ActivityResultListener).handleActivityResult(1, Activity.RESULT_OK,
            Intent().putExtras(bundleOf("subscribe_after_registration" to true, "ARG_EMAIL" to clara.email)))
        val offer = waitFor { fragments(main.supportFragmentManager).firstOrNull { it is SubscribeAfterRegisterBottomFragment }?.view }
        assertFalse(offer.findViewById<CheckBox>(id("cbEmailNewsletter")).isChecked)
        waitFor { tree(offer).firstOrNull { it is TwoStateButton && it.isShown && it.isEnabled } }.performClick()
        waitFor { fragments(main.supportFragmentManager).none { it is SubscribeAfterRegisterBottomFragment }.takeIf { it } }
        assertFalse(clara.subscribed)

        val toolbar = profile.requireView().findViewById<Toolbar>(id("toolbar"))
        waitFor { toolbar.menu.findItem(id("action_settings")) }
        toolbar.menu.performIdentifierAction(id("action_settings"), 0)
        val settings = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is PreferenceFragment && it.isVisible } as PreferenceFragment? }
        waitFor { settings.findPreference<Preference>(PreferenceKey.Subscribe.key)?.takeIf { it.isVisible } }.performClick()
        val dialog = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is DialogSubscribe }?.view }

        // An invalid e-mail: the button stays disabled. Ben's, with the newsletter box: the shop signs him up.
        val email = dialog.findViewById<EditText>(id("etEmail"))
        val send = dialog.findViewById<View>(id("btnPositive"))
        email.setText("ben@shop")
        waitFor { true }
        assertFalse(send.isEnabled)
        email.setText("ben@shop.example")
        dialog.findViewById<CheckBox>(id("cbNewsletter")).isChecked = true
        waitFor { send.takeIf { it.isEnabled } }.performClick()
        waitFor { ben.subscribed.takeIf { it } }
        assertEquals("ben@shop.example", waitFor { dialog.findViewById<TextView>(id("tvEmail")).text?.toString()?.takeIf { it.isNotEmpty() } })


        // The product page: the app-open answer's lanla_lor case (sent once the tracking SDK's identity is published) and
        // the product's features show the price-follow switch; turning it on follows the price on the shop, whose
        // product answer then shows it followed when the page opens again.
        main.router.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundleOf("productId" to 101L, "productIsTyre" to false))
        val switch = waitFor { productPage(main)?.binding?.layoutLanlaLor?.takeIf { it.root.visibility == View.VISIBLE }?.switchView }
        // The provider stored the app-open answer's A/B cases in AbTestRepository as the server sent them.
        waitFor { runBlocking { AbTestRepository(app).observeValue("ab_test_cases").first() }.takeIf { it.isNotEmpty() }
            ?.let { JsonParser.parseString(it).asJsonObject["testCases"] }?.takeIf { it == ShopServer.shop.data.system["testCases"] } }
        assertFalse(switch.isChecked)
        assertEquals("Price follow title", switch.text.toString())
        switch.performClick()
        waitFor { ShopServer.shop.sessions.values.toList().firstOrNull { 101L in it.guest.wishlist } }
        main.supportFragmentManager.beginTransaction().remove(productPage(main)!!).commitNow()
        main.router.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundleOf("productId" to 101L, "productIsTyre" to false))
        waitFor { productPage(main)?.binding?.layoutLanlaLor?.switchView?.takeIf { it.isChecked } }
    }

    private fun productPage(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<ProductInsideFragment>().firstOrNull { it.view != null && it.binding.product != null }
}
