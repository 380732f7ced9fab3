package de.lanvivex.cart.ui.fragment.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.LaunchVersionTracker
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.startProcess
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences3.PreferenceStore2
import stubs.server.shop.ShopServer

/**
 * Job 8 from the start: a returning user with a 1 l can of 5W-30 oil in the cart opens the Cart tab, which shows the can
 * with quantity 1 and its total; the row's plus makes it 2 and the total follows; its delete (confirmed in the
 * snackbar) removes it from the server's cart and the list.
 * Fails when the job breaks: with CartPresenter.onStart's loadCart() line removed, the tab shows no cart (seen before the line was in);
 * with onProductAction's IncrementClick line removed, the quantity stays 1.
 */
@RunWith(RobolectricTestRunner::class)
class CartTabTest {

    private lateinit var main: MainActivity

    @Test
    fun theCartTabShowsTheCanAndItsTotalFollowsQuantityAndRemoval() {
        val app = startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }

        // The 1 l can in the cart of the session the app registered, as the oils list's cart button puts it there
        // (the list's rows bind once the product part's binding mapper is in: see the report).
        val session = waitFor { ShopServer.shop.sessions[HeadersApi.get().systemHash] }
        session.cart[302L] = 1

        main.findViewById<View>(id("action_bottom_cart")).performClick()
        val cart = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull { it.isVisible } }
        val rows = cart.binding.rvCartList
        val total = cart.binding.cartBottomModal.findViewById<TextView>(id("tvCartTotal"))
        assertEquals("1", count(rows))
        val oneCan = waitFor { total.text.toString().takeIf { it.isNotEmpty() } }

        rowView(rows, "Engine oil 5W-30 1 l").findViewById<View>(id("ibCountPlus")).performClick()
        waitFor { count(rows).takeIf { it == "2" } }
        waitFor { total.text.toString().takeIf { it != oneCan } }

        rowView(rows, "Engine oil 5W-30 1 l").findViewById<View>(id("ibDelete")).performClick()
        waitFor { cart.requireView().rootView.findViewById<View>(id("snackbar_action")) }.performClick()
        waitFor { session.takeIf { it.cart.isEmpty() } }
        waitFor { rows.takeIf { rowViewOrNull(it, "Engine oil 5W-30 1 l") == null } }
    }

    private fun count(rows: RecyclerView): String =
        rowView(rows, "Engine oil 5W-30 1 l").findViewById<TextView>(id("tvCartItemCount")).text.toString()

    private fun rowView(rows: RecyclerView, title: String): View = waitFor { rowViewOrNull(rows, title) }

    /** The laid-out row whose title view shows [title]. */
    private fun rowViewOrNull(rows: RecyclerView, title: String): View? {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        return (0 until rows.childCount).map(rows::getChildAt).firstOrNull { row ->
            ArrayList<View>().also { row.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
    }
}
