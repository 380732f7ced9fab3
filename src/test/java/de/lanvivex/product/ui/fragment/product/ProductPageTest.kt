package de.lanvivex.product.ui.fragment.product

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di5.CoreModule
import app.pdf.errors.ProductEntryPoint
import app.prefs2.DataStorePrefs
import app.subscribe3.SubscriptionManager2
import app.usecase.ProductDataSource
import app.wishlist3.WishlistRepository3
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.domain.product.data.ProductUI
import dispatchers.DispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer
import java.lang.reflect.Proxy

/**
 * Job 6, the product page: ProductInsideFragment's presenter over the shop's server shows the product it was opened
 * for, in stock with the cart button, and its add-to-cart puts the product in the server's cart.
 * Fails when the job breaks: with ProductInsidePresenter.bindProduct's `view.bindProduct(...)` line removed, no
 * product is shown.
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {

    private val shown = mutableListOf<Pair<String, Any?>>()

    @Test
    fun productLoadsAndAddToCartPutsItInTheServersCart() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app component as the start builds it (BaseDaggerInitializer); the entry point's bindings as the
        // DI component builds them for the product screens (tyreSearchSource is its case 2).
        BaseAppAplication.getOrCreateComponent(app)
        val network = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        val entryPoint = object : ProductEntryPoint {
            override fun productsInteractor() = ProductDataSource()
            override fun wishlistRepository() = WishlistRepository3(network)
            override fun dispatchers() = object : DispatcherProvider {}
            override fun subscriptionManager() = SubscriptionManager2(network, DataStorePrefs(app))
        }
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductDetailsContract::class.java)) { _, method, args ->
            when (method.name) {
                "getActivityContext" -> app
                "getBundle" -> Bundle()
                else -> null.also { shown += method.name to args?.firstOrNull() }
            }
        } as ProductDetailsContract
        val presenter = ProductInsidePresenter(entryPoint)
        presenter.attachView(view)

        presenter.onCreated(bundleOf("productId" to 101L))
        val product = await("bindProduct") as ProductUI
        assertEquals(101L to "Brake pad set front", product.id to product.title)
        await("setAddToCartMode")

        presenter.addToCart(product, 1)
        await("onAddedToCart")
        assertTrue(ShopServer.shop.sessions.values.any { it.cart[101L] == 1 })
    }

    /** Runs the main looper until the view is shown [call] (the loads run on the IO threads); its first argument. */
    private fun await(call: String): Any? {
        val end = System.currentTimeMillis() + 20_000
        while (shown.none { it.first == call }) {
            check(shown.none { it.first == "showMessage" }) { "the view was shown a message: $shown" }
            check(System.currentTimeMillis() < end) { "no $call: $shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return shown.last { it.first == call }.second
    }
}
