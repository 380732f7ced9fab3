package app.cart.presenter

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.cart.item.ProductAction
import app.deps.AppComponent
import cart.ui.block.CartHolderUiModel
import de.lanvivex.domain.cartv7.data.CartModel
import app.account.delete.UserSessionRepository
import app.checkout.address.AddressInteractor
import app.di5.CoreModule
import app.factory.CheckoutFactory
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.core.models.api.request.basket.BasketRequestBuilder
import kotlinx.coroutines.runBlocking
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.shop.ShopServer
import java.lang.reflect.Proxy

/** The Cart tab's presenter over the shop's server: the cart it shows follows the server after a quantity change and a removal. */
@RunWith(RobolectricTestRunner::class)
class CartQuantityTest {

    private val shown = mutableListOf<Pair<String, Any?>>()

    @Test
    fun quantityChangeAndRemovalShowTheServersCart() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        val context = ContextThemeWrapper(app, app.resources.getIdentifier("AppTheme", "style", app.packageName))
        // The network base as the application component's cases 2 and 3 build it; the cart bindings as the
        // fragment component (CartFragment's entry point) builds them: its cases 2 to 4 and getAnalytics().
        val network = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        val factory = CheckoutFactory()
        val component = object : AppComponent {
            override val storageProvider = factory.createCartRepository(app)
            override val settingsProvider = factory.createCheckoutController(app, network)
            // Built on reading only (the presenter never reads it; its session repository needs the app's component).
            override val networkProvider get() = AddressInteractor(network, UserSessionRepository())
            override val historyProvider = factory.createPaymentStore(app, network)
        }
        val view = Proxy.newProxyInstance(CartView::class.java.classLoader, arrayOf(CartView::class.java)) { _, method, args ->
            when (method.name) {
                "activityContext" -> context
                "getBundle" -> Bundle()
                else -> null.also { shown += method.name to args?.firstOrNull() }
            }
        } as CartView
        // The app registers its session on the server with its first request; that session's cart holds the two articles.
        runBlocking { network.execute(BasketRequestBuilder().build()) }
        ShopServer.shop.sessions.getValue(HeadersApi.get().systemHash!!).cart.putAll(mapOf(201L to 2, 104L to 1))
        val presenter = CartPresenter(component)
        presenter.attachView(view)

        presenter.loadCart()
        assertEquals(mapOf(201L to "2", 104L to "1") to 79.93, awaitCart(1))

        presenter.onProductAction(ProductAction.IncrementClick(items().first { it.productId == 104L }))
        assertEquals(mapOf(201L to "2", 104L to "2") to 133.93, awaitCart(2))

        presenter.removeProduct(presenter.cartModel!!.sections.flatMap { it.items }.first { it.id == 201L })
        assertEquals(mapOf(104L to "2") to 113.95, awaitCart(3))
    }

    private fun items(): List<CartHolderUiModel> =
        (shown.last { it.first == "showCartItems" }.second as List<*>).filterIsInstance<CartHolderUiModel>()

    /** Waits for the [n]th cart the view is shown; its rows' quantities and its total. */
    private fun awaitCart(n: Int): Pair<Map<Long, String>, Double> {
        val end = System.currentTimeMillis() + 20_000
        while (shown.count { it.first == "showCart" } < n) {
            shown.firstOrNull { it.first == "showError" }?.let { throw AssertionError("the view was shown an error", it.second as Throwable) }
            check(System.currentTimeMillis() < end) { "no cart shown: $shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val cart = shown.last { it.first == "showCart" }.second as CartModel
        return items().associate { it.productId to it.itemCount } to cart.total.current.price
    }
}
