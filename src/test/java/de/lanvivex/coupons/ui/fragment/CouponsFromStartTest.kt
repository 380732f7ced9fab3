package de.lanvivex.coupons.ui.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import de.lanvivex.accountTab
import de.lanvivex.core.models.api.request.customer.AuthorizeRequest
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
 * Coupons from the start: Anna, signed in, opens the account tab and the profile menu's "my coupons"; the screen lists
 * her coupon from the shop's server stand-in (WELCOME10) with its end date. "Add coupon" opens the code dialog: an unknown code is
 * refused on the code's field with the server's message, a known one (SPRING5) is added to her coupons on the server
 * and joins the list.
 * Fails when the flow breaks: with CouponHandler's `CommandType.UPDATE` (the repository's add) back at `SAVE`, the add
 * only lists the coupons again and neither the refusal nor SPRING5 comes (waitFor times out); with DialogCouponAdd's
 * form held `by autoCleared()` again (its listeners never attached on resume) Apply never enables (checked); with the
 * stand-in's endDate a bare day (2030-12-31), which the app's date parsing does not read, the row shows no date (seen).
 */
@RunWith(RobolectricTestRunner::class)
class CouponsFromStartTest {

    @Test
    fun theCouponsListAndAnUnknownCodeIsRefusedAKnownOneAdded() {
        // Anna, who holds WELCOME10, signs in (LoginHandler keeps her session).
        val main = signedInFromStart(AuthorizeRequest("anna@shop.example", "secret1"))
        val profile = accountTab(main)

        // The profile menu's coupons row (view type 13).
        tapRow(profile.requireView().findViewById(id("rvProfileSetting"))) { a -> (0 until a.itemCount).firstOrNull { a.getItemViewType(it) == 13 } }
        val coupons = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is CouponsFragment && it.isVisible } }
        val list = coupons.requireView().findViewById<RecyclerView>(id("rvCouponsList"))
        waitFor { list.adapter?.itemCount?.takeIf { it == 1 } }
        // Its row shows the day it runs to.
        waitFor { row(list, 0)?.itemView?.let { shown(it) }?.takeIf { it.any { t -> "2030" in t && "31" in t } } }

        // "Add coupon": an unknown code is refused on its field.
        coupons.requireView().findViewById<View>(id("btnAddCoupon")).performClick()
        val dialog = waitFor { main.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "DialogCouponAdd" && it.isVisible } }
        dialog.apply("NOSUCHCODE")
        assertEquals("This coupon code is not valid",
            waitFor { dialog.requireView().findViewById<TextInputLayout>(id("tilCoupon")).error?.toString() })

        // A known one is added to her coupons and listed.
        dialog.apply("SPRING5")
        waitFor { list.adapter?.itemCount?.takeIf { it == 2 } }
        assertEquals(listOf("WELCOME10", "SPRING5"), ShopServer.shop.data.customers.first { it.email == "anna@shop.example" }.coupons)
    }

    private fun shown(view: View) = tree(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun Fragment.apply(code: String) {
        requireView().findViewById<EditText>(id("etCopoun")).setText(code)
        waitFor { requireView().findViewById<View>(id("btnApply")).takeIf { it.isEnabled } }.performClick()
    }
}
