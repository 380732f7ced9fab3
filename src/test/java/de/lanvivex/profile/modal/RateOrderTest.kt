package de.lanvivex.profile.modal

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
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
import org.robolectric.Shadows.shadowOf
import stubs.server.shop.ShopServer

/**
 * Rating an order from the start: Anna, signed in, opens my orders and her delivered order DE-5001, closes the
 * rate-the-app question the details ask, and taps the order's rate button; the rate sheet stays open with nothing sent until she picks 8 on its scale, writes her comment and submits;
 * the shop's server stand-in then holds them on the order, the sheet closes, and the open order page shows her rating
 * in place of the rate button.
 * Fails when the flow breaks: with RateOrderBottomDialogFragment's `FormFieldManager { binding.submitButton.performClick() }`
 * (the lambda is onChange, which attachListeners calls at once) the sheet submits 5 with no comment and closes as it
 * opens (seen); without RateOrderPresenter.submitRating's `submitRateOrder(…)` call the order holds no rating; with
 * OrderItemAdapter's diff taking any two rows as equal (`compareItems` true), the page keeps its rate button (times out);
 * without layout_rate_order's texts and hint the sheet shows no words.
 */
@RunWith(RobolectricTestRunner::class)
class RateOrderTest {

    @Test
    fun theSheetWaitsForTheCustomersRating() {
        val main = signedInFromStart(AuthorizeRequest("anna@shop.example", "secret1"))
        val profile = accountTab(main)

        // My orders (the profile menu's view type 5), the delivered DE-5001 (second row), its rate button.
        tapRow(profile.requireView().findViewById(id("rvProfileSetting"))) { a -> (0 until a.itemCount).firstOrNull { a.getItemViewType(it) == 5 } }
        val history = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "OrdersHistoryFragment" && it.isVisible } }
        val orders = tree(history.requireView()).firstNotNullOf { it as? RecyclerView }
        waitFor { orders.adapter?.itemCount?.takeIf { it >= 2 } }
        tapRow(orders) { 1 }
        val details = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "OrderFragment" && it.isVisible } }
        // The details ask her to rate the app; she closes that question.
        waitFor { fragments(main.supportFragmentManager).firstOrNull { it is DialogFragment && it.javaClass.simpleName == "RateAppDialogFragment" && it.isResumed } as DialogFragment? }.dialog!!.onBackPressed()
        val list = tree(details.requireView()).firstNotNullOf { it as? RecyclerView }
        waitFor { row(list, 0); tree(list).firstOrNull { it.id == id("btnRateOrder") && it.isShown } }.performClick()
        val sheet = waitFor { fragments(main.supportFragmentManager).firstOrNull { it is RateOrderBottomDialogFragment && it.view != null } as RateOrderBottomDialogFragment? }

        // Two seconds later the sheet is still open and the shop holds no rating.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        val order = ShopServer.shop.data.orders.first { it.number == "DE-5001" }
        assertEquals(true to null, (sheet.dialog?.isShowing == true) to order.rating)

        // The sheet's words: its title, description, the comment's line and field, the submit button.
        val view = sheet.requireView()
        assertEquals(listOf("Rate the order title", "Rate the order description", "Rate the order comment", "Comment", "Rate the order submit"),
            listOf("tvTitle", "tvSubtitle", "tvHint", "tilComment", "btnSubmit").map { n -> view.findViewById<View>(id(n)).takeIf { it.isShown }.let { (it as? TextInputLayout)?.hint ?: (it as? TextView)?.text }.toString() })

        // She picks 8, writes her comment and submits.
        tree(view.findViewById(id("ratingView"))).firstNotNullOf { it as? SeekBar }.progress = 8
        view.findViewById<EditText>(id("etComment")).setText("Quick delivery")
        view.findViewById<View>(id("btnSubmit")).performClick()
        assertEquals(8 to "Quick delivery", waitFor { (order.rating to order.comment).takeIf { order.rating != null } })
        waitFor { (sheet.dialog?.isShowing != true).takeIf { it } }
        // The open order page then shows her rating where the rate button was.
        waitFor { row(list, 0); tree(list).takeIf { v -> v.none { it.id == id("btnRateOrder") && it.isShown } && v.any { it is TextView && it.isShown && it.text.toString() == "8 of 10" } } }
    }
}
