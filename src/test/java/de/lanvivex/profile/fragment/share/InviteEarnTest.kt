package de.lanvivex.profile.fragment.share

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api2.ApiSuccess
import app.core.LaunchVersionTracker
import app.di5.CoreModule
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.startProcess
import de.lanvivex.waitFor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import repositories.RepositoryProviderFactory
import repository.RepositoryModule

/**
 * Invite and earn: Anna, logged in, starts the app and taps the bottom navigation's tab 1; the invite-and-earn
 * screen loads her coupon-sharing offer from the shop's server stand-in and shows it (her invite coupon, the offer's
 * title and what a friend gets); her send button starts the share chooser with her invite text. Fails when the flow
 * breaks: checked with BraneRioPresenter.loadBraneRio's `view?.bindBraneRio(it)` line removed; without
 * BraneRioPresenter.shareInviteEarn's `view?.showBraneRioDialog(state)` no chooser starts.
 */
@RunWith(RobolectricTestRunner::class)
class InviteEarnTest {

    @Test
    fun theInviteTabShowsTheCustomersOffer() {
        val app = startProcess()
        // A returning user (version and navigation step stored) who logged in as the shop's Anna.
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking(Dispatchers.IO) { source.execute(AuthorizeRequest("anna@shop.example", "secret1")) as ApiSuccess<*> }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.findViewById<View>(id("action_bottom_share")).performClick()
        val share = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible && it is ShareFragment } }

        val coupon = waitFor { share.view?.findViewById<TextView>(id("tvCouponNumber"))?.text?.toString()?.takeIf { it.isNotEmpty() } }
        assertEquals("ANNA5B", coupon)
        assertEquals("Invite friends and earn", share.requireView().findViewById<TextView>(id("tvCouponTitle")).text.toString())
        assertEquals(
            "Your friends get 10,00 € off their first order from 30,00 €, and you get 5,00 € for each friend who orders.",
            share.requireView().findViewById<TextView>(id("tvCouponMessage")).text.toString(),
        )

        // The send button (the buttons row's last view) starts the share: a chooser over an ACTION_SEND text.
        share.requireView().findViewById<ViewGroup>(id("llButtons")).let { it.getChildAt(it.childCount - 1) }.performClick()
        val chooser = waitFor { shadowOf(main).nextStartedActivity }
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND), listOf(chooser.action, send.action))
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT)?.contains("ANNA5B"))
    }
}
