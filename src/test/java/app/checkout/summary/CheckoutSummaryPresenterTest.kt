package app.checkout.summary

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.basket3.BasketUseCase
import app.checkout.address.CheckoutInteractor
import app.di5.CoreModule
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.checkout.ui.iumodel.SummaryItemBlockUIModel
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.domain.checkout.data.PaymentUI
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import de.lanvivex.domain.summary.mapper.CarrierMapper
import delivery.SelectedDelivery
import kotlinx.coroutines.runBlocking
import locator.ServiceLocator
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import presentation.SummaryView
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer
import java.lang.reflect.Proxy

/** The checkout summary of a signed-in customer's cart, recalculated and ordered on the shop's server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutSummaryPresenterTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("lanvivex.api.url", ShopServer.start())
        }
    }

    @Test
    fun summaryShowsTheCartsArticlesAndPlacesTheOrder() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app component as the start builds it (BaseDaggerInitializer): the presenters' analytics come from it.
        BaseAppAplication.getOrCreateComponent(app)
        // Wired as DaggerAppComponent's FragmentComponentImpl hands them to the summary.
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        val checkout = CheckoutInteractor(ModernCheckoutRepository(app))
        runBlocking {
            // Anna's cart in shop.json holds article 201; her address 11; payment 1 is a bank transfer.
            source.execute(AuthorizeRequestBuilder().email("anna@shop.example").password("secret1").build())
            checkout.saveShippingAddress(ShippingAddressUI(11, 11))
            checkout.savePayment(PaymentUI("prepayment", null, null, null, "bank", "1", true, false, null, null, "prepayment", null, "Bank transfer", "bank"))
        }
        val calls = mutableMapOf<String, Array<Any?>?>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SummaryView::class.java)) { _, method, args ->
            calls[method.name] = args
            when (method.name) {
                "getViewContext" -> app
                "getBundle" -> Bundle()
                "getSelectedDelivery" -> SelectedDelivery(1, 1, null)
                "hashCode" -> 0
                "toString" -> "SummaryView"
                else -> null
            }
        } as SummaryView
        val presenter = CheckoutSummaryPresenter(object : SummaryDependencies {
            override fun checkoutInteractor() = checkout
            override fun basketUseCase() = BasketUseCase(source)
        })
        presenter.attachView(view)

        presenter.refreshSummary()
        awaitCall(calls, "showSections")
        // The sections come as blocks (one a seller), each with its article rows.
        val rows = (calls.getValue("showSections")!![0] as List<*>).filterIsInstance<SummaryItemBlockUIModel>().flatMap { it.items }
        assertEquals(listOf(201L), rows.map { it.productId })

        presenter.placeOrder()
        awaitCall(calls, "onOrderPlaced")
        assertEquals(listOf(201L), ShopServer.shop.data.orders.last().lines.map { it.articleId })
    }

    /**
     * The shop's recalculation sends no carrier list; the summary's carriers are then empty, the non-null list that
     * CarrierMapper declares. Fails with CarrierMapperImpl.mapCarriers giving null for it (seen).
     */
    @Test
    fun aRecalculationWithoutCarriersHasAnEmptyCarrierList() {
        assertEquals(emptyList<Any>(), ServiceLocator.get(CarrierMapper::class.java).mapCarriers(null))
    }

    private fun awaitCall(calls: Map<String, Array<Any?>?>, name: String) {
        val until = System.currentTimeMillis() + 20_000
        while (name !in calls && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("$name called; the view got ${calls.mapValues { it.value?.toList() }}", true, name in calls)
    }
}
