package de.lanvivex.checkout.plus.ui.fragment.shipping

import android.content.Context
import android.os.Bundle
import analytics.accountplus.AddressSelectEvent
import app.core2.ScreenView
import de.lanvivex.checkout.plus.adapter.model.AddressModelUI
import de.lanvivex.domain.checkout.data.ShippingAddressUI

/**
 * The Plus checkout's address step as PlusShippingPresenter drives it: the customer's addresses
 * with the selection, none at all, and the steps on from the chosen address.
 */
interface CheckoutView : ScreenView {

    val analyticsEvent: AddressSelectEvent

    fun getBundle(): Bundle

    fun provideContext(): Context

    fun showLoading(type: Int)

    fun hideLoading(type: Int)

    fun showAddresses(list: List<AddressModelUI>, shippingAddress: ShippingAddressUI?)

    fun showNoAddresses(type: Int)

    fun onAddressSelected(addressModel: AddressModelUI)

    fun openEditAddress(address: AddressModelUI)

    fun openAddressFragment(bundle: Bundle)

    fun finishSelectionAndOpenPayment()

    fun openPaymentFragment(bundle: Bundle)

    fun openSummaryFragment(bundle: Bundle)
}
