package de.lanvivex.checkout.ui.fragment.paymentlist

import analytics.PaymentListTracker
import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.account.delete.UserSessionRepository
import app.checkout.address.CheckoutInteractor
import app.di5.CoreModule
import app.payment8.PaymentIconPrefs
import app.payment8.PaymentProcessor
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import dispatchers.DispatcherProvider
import event.PaymentListEvent
import io.LifecycleEventsObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import oney.EvneRaService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.options.PaymentOption2
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer
import java.lang.reflect.Proxy

/**
 * Job 10, the checkout's payment step: the payment list's view model, built as the DI component's case 104 builds it,
 * loads the payment methods the shop's server stand-in offers for the signed-in customer's cart (v6/cart/payments)
 * when the screen is created; choosing the bank transfer stores it as the order's payment and opens the summary.
 * Fails when the job breaks: with selectPaymentModelInternal's `checkoutDataInteractor.savePayment(payment)` line
 * removed, no payment is stored for the order.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentListTest {

    @Test
    fun theCartsPaymentMethodsLoadAndTheChosenOneIsStored() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseAppAplication.getOrCreateComponent(app)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        val checkout = CheckoutInteractor(ModernCheckoutRepository(app))
        runBlocking {
            // Anna's cart in shop.json holds article 201; the address step chose her address 11.
            source.execute(AuthorizeRequestBuilder().email("anna@shop.example").password("secret1").build())
            checkout.saveShippingAddress(ShippingAddressUI(11, 11))
        }
        // The step's tracker: its analytics are not looked at here.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentListTracker::class.java)) { _, _, _ -> null } as PaymentListTracker
        val viewModel = PaymentListViewModel(
            PaymentProcessor(source), UserSessionRepository(), checkout, EvneRaService(), PaymentIconPrefs(), tracker,
            object : DispatcherProvider {}, SavedStateHandle(),
        )
        val events = mutableListOf<PaymentListEvent>()
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }
        // The fragment's lifecycle observer hands the screen's creation to the view model.
        val screen = object : LifecycleOwner { override val lifecycle = LifecycleRegistry.createUnsafe(this) }
        screen.lifecycle.addObserver(LifecycleEventsObserver { viewModel })
        screen.lifecycle.currentState = Lifecycle.State.CREATED

        val options = waitFor { viewModel.state.paymentsState.value }.filterIsInstance<PaymentOption2.CommonPaymentOption>()
        assertEquals(listOf("1", "2", "3", "4"), options.map { it.getPayment()?.id })
        assertEquals(false, viewModel.state.errorState.value)

        // The customer taps the bank transfer.
        viewModel.onPaymentClick(options.first { it.getPayment()?.alias == "prepayment" })
        val next = waitFor { events.filterIsInstance<PaymentListEvent.OpenWithArguments>().firstOrNull() }
        assertEquals("de.lanvivex.checkout.ui.fragment.summary.SummaryFragment", next.route)
        val stored = runBlocking { checkout.loadSelectedPayment() }
        assertEquals("1" to "Bank transfer (prepayment)", stored?.id to stored?.title)
    }

    /** Runs the main looper until [read] gives a value (the loads run on the IO threads). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
