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
import app.prepopulate.PrepopulateData
import app.resources2.ResourceStrings
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation2.NavigationTarget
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
 * Job 16, reorder: on an order's details screen (its view model, built as the app component's case 85 builds it),
 * "reorder" puts the order's articles in the customer's cart on the shop's server stand-in and, her last order's
 * address and payment being known, leads on to the order summary.
 * Fails when the job breaks: without OrderDetailsViewModel's `orderHistoryInteractor.reorder(…)` call the cart keeps
 * only what it held (and no destination comes).
 */
@RunWith(RobolectricTestRunner::class)
class ReorderTest {

    @Test
    fun reorderPutsTheOrdersArticlesInTheCart() {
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
        viewModel.onEvent(OrderDetailsAction.LoadOrder)
        waitFor { viewModel.orderStateHolder.order.value.takeIf { it.id.isNotEmpty() } }
        val destination = CoroutineScope(Dispatchers.IO).async { viewModel.destinations.first() }

        // The order screen's reorder button.
        viewModel.onEvent(OrderDetailsAction.Reorder)

        assertEquals(NavigationTarget.NewOrderSummary, waitFor { destination.takeIf { it.isCompleted }?.getCompleted() })
        // Anna's cart held one 201; DE-5001 was two of 104.
        assertEquals(mapOf(201L to 1, 104L to 2), ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }.cart)
    }

    /** Runs the main looper until [read] gives a value (the reorder runs on the IO threads). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
