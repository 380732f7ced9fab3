package de.lanvivex.profile.fragment.history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.accountTab
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
import de.lanvivex.fragments
import de.lanvivex.id
import de.lanvivex.row
import de.lanvivex.signedInFromStart
import de.lanvivex.tapRow
import de.lanvivex.tree
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.shop.ShopServer

/**
 * My orders from the start: Anna, signed in, opens the account tab and the profile menu's "my orders"; the list shows her
 * two orders from the shop's server stand-in, a tap on the older one opens its details, and "reorder" puts its
 * articles into her cart on the server. The details' buttons say what they do ("Rate the order", "Reorder"); the
 * payment row opens the order's payment page, which lists its invoice.
 * Fails when the flow breaks: with OrdersHistoryViewHolder's `MenuAction.Navigate(...OrdersHistoryFragment)` pointing
 * elsewhere, or without OrdersHistoryViewModel.loadPage's `stateHolder.allOrders.emit(loadedData)`, the list never
 * shows (waitFor times out); with de.lanvivex.profile.DataBinderMapperImpl's row_order_info_clickable binding
 * not a RowOrderInfoClickableBinding the details throw ClassCastException; without OrderDetailsViewModel's
 * `orderHistoryInteractor.reorder(…)` the cart keeps only what it held; with row_order_info_rate's or
 * fragment_order_details' button text taken out the buttons show no word; with InvoiceMapperImpl reading the invoice's
 * index as a string id, the payment page shows only its title (Resources$NotFoundException in the mapping) and the wait
 * for the invoice's row times out.
 */
@RunWith(RobolectricTestRunner::class)
class OrdersFromStartTest {

    @Test
    fun theOrdersListTheDetailsOpenAndReorderFillsTheCart() {
        // Anna, who ordered twice, signs in (LoginHandler keeps her session).
        val main = signedInFromStart(AuthorizeRequest("anna@shop.example", "secret1"))
        val profile = accountTab(main)

        // The profile menu's "my orders" row (view type 5).
        tapRow(profile.requireView().findViewById(id("rvProfileSetting"))) { a -> (0 until a.itemCount).firstOrNull { a.getItemViewType(it) == 5 } }
        val history = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "OrdersHistoryFragment" && it.isVisible } }
        val orders = history.list()
        waitFor { orders.adapter?.itemCount?.takeIf { it >= 2 } }

        // The second row, DE-5001 (two of article 104), opens its details; its reorder button.
        tapRow(orders) { 1 }
        val details = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "OrderFragment" && it.isVisible } }
        val reorder = waitFor { details.requireView().findViewById<TextView>(id("btnReorder")).takeIf { it.isEnabled && it.isShown } }
        val rate = waitFor { row(details.list(), 0); tree(details.list()).firstOrNull { it.id == id("btnRateOrder") && it.isShown } as TextView? }
        assertEquals(listOf("Rate the order", "Reorder"), listOf(rate.text.toString(), reorder.text.toString()))

        // The payment row opens the order's payment page, which shows its invoice; back to the details.
        tree(details.list()).first { it.id == id("itemPayment") && it.isShown }.performClick()
        val payment = waitFor { fragments(main.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "OrderPaymentFragment" && it.isVisible } }
        waitFor { tree(payment.requireView()).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Invoice DE-5001" } }
        main.onBackPressedDispatcher.onBackPressed()
        waitFor { details.view?.findViewById<TextView>(id("btnReorder"))?.takeIf { it.isEnabled && it.isShown } }.performClick()
        // Anna's cart held one 201.
        assertEquals(mapOf(201L to 1, 104L to 2),
            waitFor { ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }.cart.takeIf { 104L in it } })
    }

    private fun Fragment.list(): RecyclerView = requireView().let { findList(it) } ?: error("no list")

    private fun findList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findList(group.getChildAt(it)) } }
}
