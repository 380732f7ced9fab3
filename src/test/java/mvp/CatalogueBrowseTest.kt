package mvp

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.banners4.CategoryPresenter
import app.banners4.SubCategoryListView
import app.prefs2.DataStorePrefs
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.domain.category.data.CategoryUI
import de.lanvivex.domain.category.data.SubcategoryUI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.shop.ShopServer
import java.lang.reflect.Proxy

/**
 * Job 2, browsing the catalogue: the home tab's categories presenter over the shop's server shows the shop's top
 * categories, and a category's subcategory list (CategoryPresenter) shows its subcategories.
 * Fails when the job breaks: with CategoriesPresenter.onResult's `view?.showCategories(result.data)` line removed,
 * no categories are shown.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogueBrowseTest {

    private val shown = mutableListOf<Pair<String, Any?>>()

    private inline fun <reified V> view(): V =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(V::class.java)) { _, method, args ->
            when (method.name) {
                "provideContext", "getContext", "activityContext" -> ApplicationProvider.getApplicationContext<Application>()
                "getBundle" -> Bundle()
                else -> null.also { shown += method.name to args?.firstOrNull() }
            }
        } as V

    @Test
    fun topCategoriesAndASubcategoryListLoad() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The app component as the start builds it (BaseDaggerInitializer); the screens' presenters as their fragments do.
        BaseAppAplication.getOrCreateComponent(app)
        val prefs = DataStorePrefs(app)

        val categories = CategoriesPresenter(prefs)
        categories.attachView(view<CategoriesView>())
        categories.onResume()
        val top = await("showCategories").filterIsInstance<CategoryUI>()
        assertEquals(listOf("Brakes", "Filters", "Engine oil", "Tyres"), top.map { it.title })

        shown.clear()
        val subcategories = CategoryPresenter(prefs)
        subcategories.attachView(view<SubCategoryListView>())
        subcategories.onCreated(bundleOf("ARG_CATEGORY_ID" to top.first { it.title == "Filters" }.id))
        subcategories.onResume()
        assertEquals(listOf("Oil filters", "Air filters"), await("showCategories").filterIsInstance<SubcategoryUI>().map { it.name })
    }

    /** Runs the main looper until the view is shown [call] (the loads run on the IO threads); its list. */
    private fun await(call: String): List<*> {
        val end = System.currentTimeMillis() + 20_000
        while (shown.none { it.first == call }) {
            check(shown.none { it.first == "showErrorState" }) { "the view was shown an error: $shown" }
            check(System.currentTimeMillis() < end) { "no $call: $shown" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return shown.last { it.first == call }.second as List<*>
    }
}
