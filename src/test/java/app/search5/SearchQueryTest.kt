package app.search5

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.autocomplete.AutocompleteHistoryRepository
import app.di5.CoreModule
import app.filterhistory.FilterHistoryStorage
import app.search.state.SearchUserAction
import app.search4.ProductSearchService
import autocomplete3.SearchAutocompleteService
import de.lanvivex.base.AppCoreFactory
import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.gmbh.startup.BaseDaggerInitializer
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.RepositoryProviderFactory
import repository.RepositoryModule
import stubs.server.shop.ShopServer

/**
 * Job 5, search: a typed query shows the server's matching articles. The presenter is built as SearchFragment
 * builds it, its services as the fragment component injects them (over the application component's request source).
 * Fails when the job breaks: checked with SearchPresenter.showProducts's `products?.let { displayList.addAll(it) }`
 * removed (the results come up empty).
 */
@RunWith(RobolectricTestRunner::class)
class SearchQueryTest {

    private val shown = mutableListOf<Pair<String, Any?>>()

    @Test
    fun queryShowsTheMatchingArticles() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        BaseDaggerInitializer().create(app) // the start's base component (the presenters' analytics)
        val source = RepositoryProviderFactory.provide(RepositoryModule(), CoreModule.provideCore(AppCoreFactory(), app))
        val presenter = SearchPresenter(FilterHistoryStorage(app), AutocompleteHistoryRepository(app),
            ProductSearchService(source), SearchAutocompleteService(source))
        val view = Proxy.newProxyInstance(SearchView2::class.java.classLoader, arrayOf(SearchView2::class.java)) { _, method, args ->
            when (method.name) {
                "getBundle" -> Bundle()
                "getViewContext" -> app
                else -> null.also { shown += method.name to args?.firstOrNull() }
            }
        } as SearchView2
        presenter.attachView(view)
        presenter.onCreated(Bundle())

        presenter.onSearchAction(SearchUserAction.Submit("oil filter"))

        val results = awaitShown("showResults") as List<*>
        assertEquals(listOf(201L, 202L), results.filterIsInstance<ShortProductUi>().map { it.id })
        assertEquals(2, presenter.totalRecords)
    }

    private fun awaitShown(name: String): Any? {
        val end = System.currentTimeMillis() + 20_000
        while (shown.none { it.first == name }) {
            check(shown.none { it.first == "showError" }) { "the view was shown an error: $shown" }
            check(System.currentTimeMillis() < end) { "no $name: $shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return shown.last { it.first == name }.second
    }
}
