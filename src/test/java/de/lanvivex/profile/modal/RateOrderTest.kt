package de.lanvivex.profile.modal

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api2.ApiSuccess
import app.di.Dependencies
import app.di5.CoreModule
import app.rateorder.RateOrderPresenter
import app.rateorder.RateOrderView
import dagger.hilt.android.EntryPointAccessors
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer
import java.lang.reflect.Proxy

/**
 * Job 16, rate an order: the rate-order sheet's presenter, built as RateOrderBottomDialogFragment builds it from the
 * app component's Dependencies, sends the customer's rating (8 of 10) and comment for her order DE-5001: the shop's
 * server stand-in keeps them on the order, and the sheet is told the rating went through.
 * Fails when the job breaks: without RateOrderPresenter.submitRating's `submitRateOrder(…)` call the order holds no
 * rating and the sheet is never told of success.
 * (The sheet itself waits: its layout binds through de.lanvivex.profile.DataBinderMapperImpl, not yet in the build.)
 */
@RunWith(RobolectricTestRunner::class)
class RateOrderTest {

    private val shown = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun aRatingIsSentForTheOrder() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseAppAplication.getOrCreateComponent(app)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking(Dispatchers.IO) { source.execute(AuthorizeRequest("anna@shop.example", "secret1")) as ApiSuccess<*> }

        // As RateOrderBottomDialogFragment's presenter delegate does.
        val deps = EntryPointAccessors.fromApplication(app, Dependencies::class.java)
        val presenter = RateOrderPresenter(deps.storage, deps.tracker)
        presenter.attachView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RateOrderView::class.java)) { _, method, args ->
            when (method.name) {
                "getActivityContext" -> app
                "getBundle" -> Bundle()
                else -> null.also { shown += method.name to args.orEmpty().toList() }
            }
        } as RateOrderView)

        // The sheet's submit button: the order number it was opened with, the rating picked and the comment typed.
        presenter.submitRating("DE-5001", 8, "Quick delivery")

        val end = System.currentTimeMillis() + 20_000
        while (shown.none { it.first == "showRatingSuccess" || it.first == "showMessage" }) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out: $shown" }
            Thread.sleep(20)
        }
        assertEquals(listOf(8, "Quick delivery"), shown.last().second)
        val order = ShopServer.shop.data.orders.first { it.number == "DE-5001" }
        assertEquals(8 to "Quick delivery", order.rating to order.comment)
    }
}
