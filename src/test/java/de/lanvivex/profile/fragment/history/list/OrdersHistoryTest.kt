package de.lanvivex.profile.fragment.history.list

import analytics.AnalyticsProvider
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.api2.ApiSuccess
import app.di.AnalyticsModule
import app.di5.CoreModule
import app.prefs2.DataStorePrefs
import app.prepopulate.PrepopulateData
import app.resources2.ResourceStrings
import coupon.tracking.CouponTracker
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.profile.fragment.history.list.abtest.OrdersHistoryDalvoNiaABTest
import dispatchers.DispatcherProvider
import elvivio.DalvoNiaStoreFactory
import experimentation.ExperimentationRegistry
import historynavigation.OrdersHistoryNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import orderhistory.reorder.ReorderRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import resolvers.CarPartsThirdResolver
import stubs.server.shop.ShopServer

/**
 * Job 16, orders history: the orders history screen's view model, built as the app component's case 101 builds it,
 * loads the logged-in customer's orders from the shop's server stand-in when the screen opens (page 0), newest first,
 * each with its number and what it cost.
 * Fails when the job breaks: checked with OrdersHistoryViewModel.loadPage's `stateHolder.allOrders.emit(loadedData)`
 * removed (no orders shown).
 * Waits here: the order's prices are read through PriceModelDeserializer, which looks up each price's currency among
 * the stored currencies, and these come only from the prepopulate data res/raw/countries_new.json, empty as yet (its
 * projects and their currencies); with the shop's EUR stored, the test passes.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersHistoryTest {

    @Test
    fun theCustomersOrdersLoad() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        // The start's prepopulated data (the currencies prices are read in); then Anna, who ordered twice, logs in.
        runBlocking(Dispatchers.IO) {
            PrepopulateData(source).prepopulate()
            source.execute(AuthorizeRequest("anna@shop.example", "secret1")) as ApiSuccess<*> // LoginHandler keeps her session
        }
        val viewModel = OrdersHistoryViewModel(
            ReorderRepositoryImpl(source, ResourceStrings(app.resources)),
            OrdersHistoryNavigator(),
            CarPartsThirdResolver.resolve(DalvoNiaStoreFactory(DataStorePrefs(app))),
            app,
            ExperimentationRegistry(mapOf(OrdersHistoryDalvoNiaABTest::class.java to OrdersHistoryDalvoNiaABTest())),
            object : DispatcherProvider {},
            CouponTracker(AnalyticsProvider.provide(AnalyticsModule(), app)),
            SavedStateHandle(),
        )
        // As OrdersHistoryFragment.onViewCreated does.
        viewModel.onEvent(OrdersHistoryEvent.LoadPage(page = 0))

        val orders = waitFor { viewModel.state.orders.value.orders.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("DE-5002" to "15,94 €", "DE-5001" to "108,00 €"), orders.map { it.orderNumber.value to it.price.value })
        assertEquals(false, viewModel.state.emptyState.value)
    }

    /** Runs the main looper until [read] gives a value (the load runs on the IO threads). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
