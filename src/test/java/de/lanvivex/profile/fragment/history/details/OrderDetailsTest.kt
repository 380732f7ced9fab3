package de.lanvivex.profile.fragment.history.details

import actions.OrderUiActionHandler
import analytics.AnalyticsProvider
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.api2.ApiSuccess
import app.checkout.address.CheckoutInteractor
import app.di.AnalyticsModule
import app.di5.CoreModule
import app.orders.details.OrderDetailsItem
import app.prepopulate.PrepopulateData
import app.resources2.ResourceStrings
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import dispatchers.DispatcherProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import order.summary.OrderInfoItem
import orderdetailsmodules.OrderDetailsEventsFactory
import orderdetailsmodules.OrderDetailsEventsModule
import orderdetailsmodules.OrderDetailsModule
import orderdetailsmodules.OrderDetailsNavigatorFactory
import orderdetailsmodules.OrderDetailsResourcesFactory
import orderdetailsmodules.OrderDetailsResourcesModule
import orderhistory.reorder.ReorderRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * Job 16, an order's details: the order screen's view model, built as the app component's case 85 builds it, opened
 * with the order number the orders list hands on, loads the order from the shop's server stand-in: where it went,
 * what it cost, and its package.
 * Fails when the job breaks: without OrderDetailsViewModel.loadOrder's `orderState.order.emit(…)` the order is never
 * shown (waitFor times out).
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest {

    @Test
    fun anOrdersDetailsLoad() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        runBlocking(Dispatchers.IO) {
            PrepopulateData(source).prepopulate()
            source.execute(AuthorizeRequest("anna@shop.example", "secret1")) as ApiSuccess<*>
        }
        val viewModel = OrderDetailsViewModel(
            ReorderRepositoryImpl(source, ResourceStrings(app.resources)),
            CheckoutInteractor(ModernCheckoutRepository(app)),
            OrderDetailsNavigatorFactory.provide(OrderDetailsModule()),
            OrderUiActionHandler(),
            OrderDetailsResourcesFactory.provide(OrderDetailsResourcesModule(), app),
            OrderDetailsEventsFactory.provide(OrderDetailsEventsModule(), AnalyticsProvider.provide(AnalyticsModule(), app)),
            object : DispatcherProvider {},
            SavedStateHandle(mapOf("order_id" to "DE-5001")),
        )
        // As OrderFragment does when it opens.
        viewModel.onEvent(OrderDetailsAction.LoadOrder)

        val order = waitFor { viewModel.orderStateHolder.order.value.takeIf { it.id.isNotEmpty() } }
        assertEquals("DE-5001" to 108.0, order.id to order.price)
        val rows = order.orderDetailsItems.filterIsInstance<OrderInfoItem.InfoListItem>().single().infoItems
        assertEquals("Anna Berger, Lindenstrasse 5, 10969 Berlin",
            rows.filterIsInstance<OrderDetailsItem.TitleWithText>().single { it.title == "Delivery address" }.value)
        assertEquals("108,00 €", rows.filterIsInstance<OrderDetailsItem.TitleWithTextClickable>().single().value)
        assertEquals(1, order.orderDetailsItems.filterIsInstance<OrderInfoItem.PackageItem>().size)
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
