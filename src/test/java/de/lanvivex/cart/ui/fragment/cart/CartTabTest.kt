package de.lanvivex.cart.ui.fragment.cart

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.LaunchVersionTracker
import de.lanvivex.categories.category.CategoriesFragment
import de.lanvivex.categories.subcategory.SubCategoryListFragment
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment
import de.lanvivex.row
import de.lanvivex.startProcess
import de.lanvivex.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * The cart from the start: a returning user opens the Cart tab (empty), goes to the oil filters' list and adds "Oil filter
 * with seal" with its row's cart button (the shop's cart now holds it), and opens the Cart tab again, which shows the
 * filter with quantity 1 and its total; the row's plus makes it 2 and the total follows; its delete (confirmed in the
 * snackbar) removes it from the server's cart and the list.
 * Fails when the flow breaks: with CartFragment.onHiddenChanged's reloadCart() line removed, the tab shown again keeps the
 * empty cart and the wait for the filter's row times out (seen); with CartPresenter.onStart's loadCart() line removed,
 * the tab shows no cart (seen); with onProductAction's IncrementClick line removed, the quantity
 * stays 1; without the cart item's counter layout (menu/bottom_navigation.xml) the tab shows no badge (times out).
 */
@RunWith(RobolectricTestRunner::class)
class CartTabTest {

    private lateinit var main: MainActivity

    @Test
    fun theCartTabShowsWhatTheListAddedAndItsTotalFollowsQuantityAndRemoval() {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        val home = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CategoriesFragment>().firstOrNull { it.isVisible } }
        val session = waitFor { ShopServer.shop.sessions[HeadersApi.get().systemHash] }

        // The Cart tab first shows the empty cart.
        main.findViewById<View>(id("action_bottom_cart")).performClick()
        val cart = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull { it.isVisible && it.presenter.cartModel != null } }
        val rows = cart.binding.rvCartList

        // The oil filters' list (home tab, Filters, Oil filters): the seal's row's cart button puts it into the shop's cart.
        main.findViewById<View>(id("action_bottom_catalogue")).performClick()
        tick { row(home.binding.rvCategories, "Filters") }.performClick()
        val filters = tick { main.supportFragmentManager.fragments.filterIsInstance<SubCategoryListFragment>().firstOrNull { it.isVisible } }
        tick { row(filters.binding.rvExpandable, "Oil filters") }.performClick()
        val list = tick { main.supportFragmentManager.fragments.filterIsInstance<ArticleListFragment>().firstOrNull { it.isVisible } }
        tick { row(list.binding.cardList, "Mann Oil filter\nOil filter with seal ") }.findViewById<View>(id("ibAddToCart")).performClick()
        tick { session.cart[201L]?.takeIf { it == 1 } }
        // The Cart tab's badge counts it.
        tick { main.findViewById<View>(id("action_bottom_cart")).findViewById<TextView>(id("tvCount"))?.takeIf { it.isShown && it.text.toString() == "1" } }

        // The Cart tab shown again shows the shop's cart: the filter, quantity 1, and its total.
        main.findViewById<View>(id("action_bottom_cart")).performClick()
        val total = cart.binding.cartBottomModal.findViewById<TextView>(id("tvCartTotal"))
        assertEquals("1", count(rows))
        val oneFilter = waitFor { total.text.toString().takeIf { it.isNotEmpty() } }

        rowView(rows, FILTER).findViewById<View>(id("ibCountPlus")).performClick()
        waitFor { count(rows).takeIf { it == "2" } }
        waitFor { total.text.toString().takeIf { it != oneFilter } }

        rowView(rows, FILTER).findViewById<View>(id("ibDelete")).performClick()
        waitFor { cart.requireView().rootView.findViewById<View>(id("snackbar_action")) }.performClick()
        waitFor { session.takeIf { it.cart.isEmpty() } }
        waitFor { rows.takeIf { rowViewOrNull(it, FILTER) == null } }
    }

    /** Runs the main looper with its clock going on, as the catalogue's screens need (their loads are throttled), until [read] gives a value. */
    private fun <T : Any> tick(read: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun count(rows: RecyclerView): String =
        rowView(rows, FILTER).findViewById<TextView>(id("tvCartItemCount")).text.toString()

    private fun rowView(rows: RecyclerView, title: String): View = waitFor { rowViewOrNull(rows, title) }

    /** The laid-out row whose title view shows [title]. */
    private fun rowViewOrNull(rows: RecyclerView, title: String): View? {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        return (0 until rows.childCount).map(rows::getChildAt).firstOrNull { row ->
            ArrayList<View>().also { row.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
    }

    private companion object {
        const val FILTER = "Oil filter with seal"
    }
}
