/*
 * Callbacks the PayPal address presenter calls on its screen. Every method except getContext has
 * an empty default, so a screen overrides only what it uses.
 */
package checkout.address

import android.content.Context
import app.core2.ScreenView
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException

interface PayPalAddressView : ScreenView {
    fun getContext(): Context?
    fun hideProgress() {}
    fun hideDialog() {}
    fun onAddressSaved() {}
    fun onPaymentAddressSaved() {}

    fun showAddressError(address: AddressUI, exception: ApiException, createAddressLimitations: List<*>) {}
    fun showAddressErrorWithLimitations(address: AddressUI, exception: ApiException, createAddressLimitations: List<*>) {}
}
