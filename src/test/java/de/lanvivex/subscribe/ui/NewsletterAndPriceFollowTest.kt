package de.lanvivex.subscribe.ui

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.analytics13.AnalyticsTracker
import app.api2.ApiSuccess
import app.di5.CoreModule
import app.marker2.NavigationDispatcher
import app.prefs2.DataStorePrefs
import app.subscribe3.SubscriptionManager2
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.subscribe.ui.auth.SubscribeAfterRegisterAction
import de.lanvivex.subscribe.ui.auth.SubscribeAuthViewModel
import de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel
import de.lanvivex.subscribe.ui.lanlalor.SubscribeToLanlaLorAction
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pricefollowanalytics.LanlaLorAnalyticsImpl
import pricefollowmapping.LanlaLorMapperImpl
import pricefollowresources.LanlaLorResourcesImpl
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * Job 30, newsletter and price-drop alerts: the subscribe-after-registration sheet's view model (the app component's
 * case 145) signs Ben's e-mail up for the newsletter on the shop's server stand-in (v6/email/subscribe) when he ticks
 * the privacy box; then, logged in, the price-follow sheet's view model (case 153) follows a brake pad set's price
 * (v6/push-notifications/follow-price-change), which the shop keeps with his followed articles.
 * Fails when the job breaks: without SubscribeParams.toRequest's `.receiveNewsletter(receiveNewsletter)` line the shop
 * keeps Ben off the newsletter, and without SubscriptionManager2.followPrice's request the shop never hears of the
 * follow (both wait here until timed out; read from the code, not yet run with the lines removed).
 */
@RunWith(RobolectricTestRunner::class)
class NewsletterAndPriceFollowTest {

    @Test
    fun newsletterSignUpAndPriceFollowReachTheShop() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val controller = BaseAppAplication.getOrCreateComponent(app).getDataSource()
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        val dispatchers = object : DispatcherProvider {}
        val ben = ShopServer.shop.data.customers.first { it.email == "ben@shop.example" }
        check(!ben.subscribed && 101L !in ben.wishlist)

        // The sheet after Ben's registration: he ticks the privacy box and so subscribes.
        val subscribe = SubscribeAuthViewModel(
            dispatchers, SavedStateHandle(mapOf("ARG_EMAIL" to "ben@shop.example")), AnalyticsTracker(controller),
            NavigationDispatcher(), SubscriptionManager2(source, DataStorePrefs(app)),
        )
        subscribe.handleEvent(SubscribeAfterRegisterAction.PrivacyChecked(true))
        waitFor { ben.subscribed.takeIf { it } }

        // Ben logs in and follows the price of the front brake pad set by e-mail (push already on).
        runBlocking(Dispatchers.IO) { source.execute(AuthorizeRequest("ben@shop.example", "secret2")) as ApiSuccess<*> }
        val follow = LanlaLorViewModel(
            dispatchers, SavedStateHandle(mapOf("productId" to 101L, "argument_price" to "39.90")),
            LanlaLorAnalyticsImpl(controller), LanlaLorMapperImpl(), LanlaLorResourcesImpl(app),
            SubscriptionManager2(source, DataStorePrefs(app)),
        )
        follow.start()
        follow.onAction(SubscribeToLanlaLorAction.PushPermissionStatus(true))
        follow.onAction(SubscribeToLanlaLorAction.LanlaLorSettings(false, true))
        waitFor { (101L in ben.wishlist).takeIf { it && !follow.state.progress.value } }
        assertEquals(listOf(101L), ben.wishlist)
    }

    /** Runs the main looper until [read] gives a value (the requests run on the IO threads). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
