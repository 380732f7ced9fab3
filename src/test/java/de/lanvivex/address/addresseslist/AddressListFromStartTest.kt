package de.lanvivex.address.addresseslist

import android.text.InputType
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import de.lanvivex.accountTab
import de.lanvivex.address.addoreditaddress.AddressFragment
import de.lanvivex.core.models.api.request.customer.RegisterRequestBuilder
import de.lanvivex.gmbh.ui.activity.MainActivity
import de.lanvivex.id
import de.lanvivex.signedInFromStart
import de.lanvivex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.shop.Address
import stubs.server.shop.ShopServer

/**
 * The address list from the start: a signed-in customer opens the account tab and the profile menu's addresses (the one the
 * server holds is listed); the add button's form saves a new address on the shop's server and the list shows it; the
 * row's edit opens the form with it, a changed street is saved, a first name left empty is refused by the form (nothing
 * reaches the server); the row's delete removes it from the server and the list.
 * Fails when the flow breaks: with AddressListViewModel.onAddAddressClick's `navigator.addNewAddress()` line removed,
 * no form opens and the wait for AddressFragment times out; without CallAwaiter.await's dispatch of the loaded list,
 * the server's address is never listed. With the postcode's input type back to flags and a variation without
 * the text class, the field gets no keyboard and its check fails.
 */
@RunWith(RobolectricTestRunner::class)
class AddressListFromStartTest {

    @Test
    fun anAddressIsAddedEditedAndDeletedAndAnEmptyNameIsRefused() {
        // A customer of its own (the registration request signs in too).
        val main = signedInFromStart(RegisterRequestBuilder().email("lena@shop.example").password("secret4").firstName("Lena").lastName("Lang").subscribe(false).build())
        val customer = ShopServer.shop.data.customers.first { it.email == "lena@shop.example" }
        // An address the server holds already (made elsewhere): the list loads it.
        customer.addresses += Address().apply { id = ShopServer.shop.nextId(); street = "Hafenweg"; house = "1"; postcode = "20457"; city = "Hamburg"; countryId = 1; this.main = true }
        val profile = accountTab(main)

        // The profile menu's addresses (row type 11) open the list, with the server's address; its add button the form.
        val list = row({ profile.requireView().findViewById(id("rvProfileSetting")) }) { it.adapter!!.getItemViewType(it.getChildAdapterPosition(this)) == 11 }
            .performClick().let { waitFor { main.supportFragmentManager.fragments.firstOrNull { f -> f.javaClass.simpleName == "AddressListFragment" && f.isVisible } } }
        val rows = { list.requireView().findViewById<RecyclerView>(id("rvAddressList")) }
        row(rows) { text("tvTitle").text.contains("Hafenweg") }
        list.requireView().findViewById<View>(id("fab")).performClick()
        var form = openForm(main)
        // The new address is filled from the customer's name once loaded.
        waitFor { form.text("etFirstName").takeIf { it.text.toString() == "Lena" } }
        form.text("etStreet").text = "Ringstrasse"
        form.text("etHouse").text = "7"; form.text("etPostcode").text = "10115"; form.text("etCity").text = "Berlin"
        // The postcode is typed on a text keyboard: an input type without a class gives none.
        assertEquals(InputType.TYPE_CLASS_TEXT, form.text("etPostcode").inputType and InputType.TYPE_MASK_CLASS)
        form.requireView().findViewById<TextInputLayout>(id("tilPhoneNumber")).editText!!.setText("3012345")
        form.requireView().findViewById<View>(id("btSaveAddress")).performClick()
        waitFor { customer.addresses.firstOrNull { it.street == "Ringstrasse" } }

        // Edit: the new row's edit button; a changed street is saved, an empty first name is refused.
        row(rows, "btnEditAddress") { text("tvTitle").text.contains("Ringstrasse") }
        form = openForm(main)
        waitFor { form.text("etStreet").takeIf { it.text.toString() == "Ringstrasse" } }.text = "Parkweg"
        form.text("etFirstName").text = ""
        form.requireView().findViewById<View>(id("btSaveAddress")).performClick()
        assertNotNull(waitFor { form.requireView().findViewById<TextInputLayout>(id("tilFirstName")).error })
        assertEquals("Ringstrasse", customer.addresses.last().street)
        form.text("etFirstName").text = "Lena"
        form.requireView().findViewById<View>(id("btSaveAddress")).performClick()
        waitFor { customer.addresses.firstOrNull { it.street == "Parkweg" } }

        // Delete: the changed row's delete button; gone from the server and the list.
        row(rows, "btnDeleteAddress") { text("tvTitle").text.contains("Parkweg") }
        waitFor { customer.addresses.none { it.street == "Parkweg" }.takeIf { it } }
        waitFor { rows().adapter!!.itemCount.takeIf { it == 1 } }
    }

    /** Lays the list [rows] gives out and finds the first row [pick] accepts; taps its view [button] if named. */
    private fun row(rows: () -> RecyclerView, button: String? = null, pick: View.(RecyclerView) -> Boolean) = waitFor {
        val list = rows()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.pick(list) }
    }.also { row -> button?.let { row.findViewById<View>(id(it)).performClick() } }

    private fun openForm(main: MainActivity): Fragment =
        waitFor { main.supportFragmentManager.fragments.firstOrNull { it is AddressFragment && it.isVisible && it.view != null } }

    private fun Fragment.text(name: String): TextView = requireView().text(name)

    private fun View.text(name: String): TextView = findViewById(id(name))
}
