package app.card.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api2.ApiSuccess
import app.bridge2.CoreBridge
import app.checkout.address.CheckoutInteractor
import app.di5.CoreModule
import app.payment8.PaymentProcessor
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.core.models.api.request.card.CardsRequest
import de.lanvivex.core.models.api.request.customer.AuthorizeRequestBuilder
import de.lanvivex.core.models.api.response.card.CreditCardListResponse
import de.lanvivex.domain.checkout.data.CardUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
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
 * Job 15, the wallet's saved cards: logged in, the payment list's card payment is chosen (the checkout stores it with
 * the customer's saved cards); the saved cards screen's presenter, built as CardListFragment builds it, shows them, and
 * removing the only one deletes it on the shop's server (the cards list, CardsRequest, is then empty) and leads back to
 * the checkout.
 * Fails when the job breaks: with CardListPresenter.removeCard's `interactor.deleteCard(id)` line removed, the card
 * stays on the server.
 */
@RunWith(RobolectricTestRunner::class)
class CardListRemoveTest {

    private val shown = mutableListOf<Pair<String, List<Any?>>>()

    @Test
    fun savedCardIsShownAndRemoved() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app component as the start builds it (BaseDaggerInitializer); the core as the DI component builds it.
        BaseAppAplication.getOrCreateComponent(app)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app)) as CoreBridge
        runBlocking { source.execute(AuthorizeRequestBuilder().email("anna@shop.example").password("secret1").build()) }

        // The payment list (PaymentListViewModel) loads the cart's payments and saves the chosen one, the card payment.
        runBlocking(Dispatchers.IO) {
            val payments = PaymentProcessor(source).submitPayment(1L, 1L, emptyList(), false).getOrThrow().payments
            CheckoutInteractor(ModernCheckoutRepository(app)).savePayment(payments.first { it.isCard })
        }

        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardListView::class.java)) { _, method, args ->
            when (method.name) {
                "provideContext" -> app
                else -> null.also { synchronized(shown) { shown += method.name to args.orEmpty().toList() } }
            }
        } as CardListView
        val presenter = CardListPresenter()
        presenter.attachView(view)
        presenter.onCreated(null)

        @Suppress("UNCHECKED_CAST")
        val cards = await("showCards")[0] as List<CardUI>
        assertEquals(listOf("**** **** **** 4242 Anna Berger"), cards.map { "${it.card} ${it.holderName}" })

        presenter.removeCard(cards[0].id)
        await("navigateBackToCheckout")
        val left = runBlocking(Dispatchers.IO) { source.execute(CardsRequest(3)) as ApiSuccess<*> }
        assertEquals(emptyList<Any>(), (left.value as CreditCardListResponse).data)
    }

    /** Runs the main looper until the view is shown [call] (the presenter works on background threads); its arguments. */
    private fun await(call: String): List<Any?> {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            synchronized(shown) { shown.lastOrNull { it.first == call } }?.let { return it.second }
            check(System.currentTimeMillis() < end) { "timed out: $shown" }
            Thread.sleep(20)
        }
    }
}
