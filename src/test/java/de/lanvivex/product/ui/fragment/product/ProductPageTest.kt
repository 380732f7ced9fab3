package de.lanvivex.product.ui.fragment.product

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.core.LaunchVersionTracker
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * Job 6, the product page from the start: a returning user opens Bosch's front brake pads (as a list opens a product,
 * by its id); the page shows their name and price, and its related block lists the products the shop recommends with
 * them (its brake discs, with their prices).
 * Fails when the job breaks: with ProductInsidePresenter.bindProduct's `relatedBlock(product)` line removed, no
 * related block is shown, so the wait times out (revert not run).
 */
@RunWith(RobolectricTestRunner::class)
class ProductPageTest {

    @Test
    fun theProductShowsItsNameAndPriceAndItsRelatedProductsLoad() {
        System.setProperty("lanvivex.api.url", ShopServer.start())
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The manifest's content providers, created at process start as Android does (androidx.startup's initializers).
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        // A returning user: the first run stored its version and navigation step 3.
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }

        main.router.navigate("de.lanvivex.product.ui.fragment.product.ProductInsideFragment", bundleOf("productId" to 101L, "productIsTyre" to false))
        val page = waitFor { main.supportFragmentManager.fragments.filterIsInstance<ProductInsideFragment>().firstOrNull { it.view != null && it.binding.product != null } }
        val shown = texts(page.requireView())
        assertTrue(shown.toString(), shown.any { "Brake pad set front" in it } && shown.any { "39,90" in it })

        // The related block: the recommended brake discs (the shop's other generic article under Brakes).
        val related = waitFor { row(page.binding.rvBlocks) { texts(it).any { t -> "Brake disc vented 288 mm" in t } } }
        assertTrue(texts(related).toString(), texts(related).any { "Brake disc solid 272 mm" in it })
    }

    /** The first row of [list] that [matches], laid out as on a phone's screen. */
    private fun row(list: RecyclerView, matches: (View) -> Boolean): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull(matches)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper until [read] gives a value (the loads run on background dispatchers). */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
