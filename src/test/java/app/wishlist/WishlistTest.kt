package app.wishlist

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthInteractorImpl
import app.cars2.CarManager
import app.di5.CoreModule
import app.wishlist3.WishlistRepository3
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.gmbh.startup.BaseDaggerInitializer
import dispatchers.DispatcherProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer
import wishlist.WishlistView

/**
 * Job 18, wishlist: a signed-in customer adds an article, the wishlist screen shows it, the customer deletes it and
 * the list the server keeps (shown on the next visit) is empty. The presenter is built as WishlistFragment builds it
 * from its entry point (the repositories over the application component's request source).
 * Fails when the job breaks: checked with WishlistPresenter.onResume's `items.addAll(data)` removed (nothing shown).
 */
@RunWith(RobolectricTestRunner::class)
class WishlistTest {

    private val shown = mutableListOf<Pair<String, Any?>>()

    @Test
    fun addedArticleIsShownAndDeleted() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseDaggerInitializer().create(app) // the start's base component (the presenters' analytics)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        // Signed in through the login screen's interactor (a customer whose wishlist is empty).
        runBlocking { AuthInteractorImpl(source).authenticate("ben@shop.example", "secret2") }.getOrThrow()
        val wishlist = WishlistRepository3(source)
        val presenter = WishlistPresenter(wishlist, CarManager(source), object : DispatcherProvider {})
        val view = Proxy.newProxyInstance(WishlistView::class.java.classLoader, arrayOf(WishlistView::class.java)) { _, method, args ->
            when (method.name) {
                "getBundle" -> Bundle()
                "getContext5" -> app
                else -> null.also { shown += method.name to args?.firstOrNull()?.let { a -> if (a is List<*>) a.toList() else a } }
            }
        } as WishlistView
        presenter.attachView(view)
        presenter.onCreated(Bundle())

        // The product page's heart adds the article; the wishlist screen opens on it.
        runBlocking { wishlist.addToWishlist(301) }.exceptionOrNull()?.let { throw AssertionError("add failed", it) }
        presenter.onResume()
        val items = awaitItems(2)
        assertEquals(listOf(301L), items.map { it.id })

        presenter.removeItem(items.single())
        assertEquals(1, shown.count { it.first == "showEmpty" })
        val customer = ShopServer.shop.data.customers.first { it.id == 2L }
        awaitTrue { customer.wishlist.isEmpty() } // the delete reached the server
        shown.clear()
        presenter.onResume()
        assertEquals(emptyList<Long>(), awaitItems(2).map { it.id })
    }

    private fun awaitTrue(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: $shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The items of the [n]th list the view is shown (the cached one comes first on each visit). */
    private fun awaitItems(n: Int): List<ShortProductUi> {
        awaitTrue { shown.count { it.first == "showItems" } >= n }
        return shown.filter { it.first == "showItems" }[n - 1].second as List<ShortProductUi>
    }
}
