package de.lanvivex.cart.ui.fragment.safe.order.info

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import app.cart.binding.SaveOrderCartBinding
import app.cart.resources.CartStringIds
import app.core.LaunchVersionTracker
import de.lanvivex.cart.ui.fragment.cart.CartFragment
import de.lanvivex.cart.ui.view.SaveOrderCartView
import de.lanvivex.core.models.HeadersApi
import de.lanvivex.domain.product.data.model.PriceObj
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.gmbh.ui.activity.SplashActivity
import de.lanvivex.id
import de.lanvivex.startProcess
import de.lanvivex.texts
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
 * The save-order block from the start: with a can of oil in the cart, the Cart tab's list shows the shop's
 * save-order block; its "more info" opens the safe-order page, which shows the text of the page the block names
 * (v6/pages/{id}).
 * Fails when the flow breaks: with CartSafeOrderInfoFragment's line out of app/sources/cart.txt, no page opens.
 */
@RunWith(RobolectricTestRunner::class)
class SafeOrderInfoFromStartTest {

    @Test
    fun theSaveOrderMoreInfoShowsItsPage() {
        startProcess()
        LaunchVersionTracker().saveCurrentVersion()
        PreferenceStore2().putInt2("navigation_step", 3)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it.isVisible } }
        waitFor { ShopServer.shop.sessions[HeadersApi.get().systemHash] }.cart[302L] = 1

        main.findViewById<View>(id("action_bottom_cart")).performClick()
        val cart = waitFor { main.supportFragmentManager.fragments.filterIsInstance<CartFragment>().firstOrNull { it.isVisible } }
        waitFor { moreInfo(cart.binding.rvCartList) }.performClick()

        val data = ShopServer.shop.data
        val page = data.pages.single { it.get("id").asInt == data.safeOrder.get("pageId").asInt }.get("content").asString
        waitFor { texts(main.window.decorView).firstOrNull { it == page } }
    }

    /** The block's line for a price with Plus names the Plus title once. */
    @Test
    fun thePlusPriceLineNamesThePlusTitleOnce() {
        val app = startProcess()
        val block = SaveOrderCartView(ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light))
        block.setPriceWithBonus(PriceUI(current = PriceObj(1.49, "EUR"), formatted = "1,49 €"))
        val line = SaveOrderCartBinding.bind(block.getChildAt(0)).saveOrderWithPlusSubs
        assertEquals(app.getString(CartStringIds.price_with_plus_subscription) + app.getString(CartStringIds.title_lanvivex_plus), line.text.toString())
    }

    /** The save-order row's "more info" button, once the list has laid it out. */
    private fun moreInfo(rows: RecyclerView): View? {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        return rows.findViewById<View>(id("cart_more_info"))?.takeIf { it.isShown }
    }
}
