package app.address.view

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.ApiException
import de.lanvivex.domain.country.data.CountryUI

/** The address form screen as AddressEditPresenter drives it. */
interface AddressEditView : ScreenView {
    val bundle: Bundle

    val viewContext: Context

    /** Fills the form with a loaded address. */
    fun showAddress(address: AddressUI)

    fun onAddressSaved(address: AddressUI, isNewAddress: Boolean)

    fun onSaveError(exception: ApiException)

    fun onCountryChanged(country: CountryUI)

    fun setPhoneCountries(countries: List<CountryUI>)

    fun setTinVisible(isVisible: Boolean)

    fun setVatVisible(isVisible: Boolean)
}
