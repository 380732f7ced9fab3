/*
 * Drives the address edit screen. On creation it loads the address whose id comes from the
 * "address" argument, or a default address when that load does not succeed, shows it, and then
 * starts loading countries. Saving goes through updateAddress, which records whether the save is
 * new. When the save or update result comes back, onResult hides the preloader and passes that
 * recorded flag to the view. Country and postcode changes decide whether the TIN and VAT fields
 * are visible.
 */
package app.address.presenter

import android.os.Bundle
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressResultSuccess
import de.lanvivex.domain.address.data.AddressSavedResult
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.address.data.AddressUpdatedFailedResult
import de.lanvivex.domain.address.data.AddressUpdatedResult
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.domain.country.data.ShippingCountryResult
import app.address6.AddressRepositoryImpl
import app.country2.CountryRepositoryImpl
import app.core2.BasePresenter
import app.core2.PresenterResult
import app.core2.ScreenLifecycle
import error.FailedResult
import app.address.view.AddressEditView
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class AddressEditPresenter : BasePresenter<AddressEditView>(), ScreenLifecycle {

    companion object {
        // Postcodes starting with 51 or 52
        private val postcodePattern: Pattern = Pattern.compile("5[12]\\d+")
    }

    /**
     * Starts true and is set only by updateAddress. onResult reads it when a saved or updated
     * result arrives, so a result is reported with the mode of the most recent updateAddress call.
     */
    private var isCreating: Boolean = true

    /**
     * 0L is used when the screen was opened without an "address" argument.
     */
    private val addressId: Long by argument("address", 0L)

    protected val addressViewModel: AddressRepositoryImpl by lazyViewModel { AddressRepositoryImpl() }

    private val countriesViewModel: CountryRepositoryImpl by lazyViewModel { CountryRepositoryImpl() }

    override fun onCreated(savedInstanceState: Bundle?) {
        // Qualified so that BasePresenter's onCreated runs among the supertypes that declare it,
        // before the address load starts.
        super<BasePresenter>.onCreated(savedInstanceState)
        loadAddress(addressId)
    }

    open fun updateAddress(address: AddressUI, update: Boolean) {
        // Stored before the repository call, so the flag is already set when onResult receives the
        // result of this save.
        isCreating = !update
        if (!update) {
            addressViewModel.saveNewAddress(address)
        } else {
            addressViewModel.updateAddressFromUi(address)
        }
    }

    fun onCountrySelected(country: CountryUI, entityType: AddressEntityType) {
        // The postcode is cleared on a country change, so for "ES" the empty string fails the
        // pattern and the TIN field is hidden.
        updatePostcodeState("", country, entityType)
        getView()?.onCountryChanged(country)
    }

    /**
     * Saved and updated results are handled the same way, and so are both failure types. Any other
     * result type is ignored here after the base class has seen it.
     */
    override fun onResult(result: PresenterResult) {
        super<BasePresenter>.onResult(result)
        if (result is ShippingCountryResult) {
            getView()?.setPhoneCountries(result.countries)
        } else if (result is AddressSavedResult) {
            getView()?.hidePreloader(0)
            getView()?.onAddressSaved(result.address, isCreating)
        } else if (result is AddressUpdatedResult) {
            getView()?.hidePreloader(0)
            getView()?.onAddressSaved(result.address, isCreating)
        } else if (result is FailedResult) {
            getView()?.hidePreloader(0)
            getView()?.onSaveError(result.exception)
        } else if (result is AddressUpdatedFailedResult) {
            getView()?.hidePreloader(0)
            getView()?.onSaveError(result.exception)
        }
    }

    fun updatePostcodeState(postcode: String, country: CountryUI, entityType: AddressEntityType) {
        // VAT is hidden on every call, whatever the country, before the TIN rule below runs.
        getView()?.setVatVisible(false)
        // "ES" shows the TIN field only for a postcode that matches the pattern; "IT", "RO" and
        // "PT" always show it; every other code never does.
        when (country.code) {
            "ES" -> getView()?.setTinVisible(isValidPostcode(postcode))
            "IT", "RO", "PT" -> getView()?.setTinVisible(true)
            else -> getView()?.setTinVisible(false)
        }
    }

    fun loadAddress(addressId: Long) {
        launchRequest {
            val address: AddressUI = fetchAddressEntity(addressId)
            // The view is updated on the main dispatcher. Countries are requested only after the
            // address has been shown.
            withContext(Dispatchers.Main) {
                getView()?.showAddress(address)
                countriesViewModel.loadCountries()
            }
        }
    }

    private suspend fun fetchAddressEntity(addressId: Long): AddressUI {
        val result = this.addressViewModel.loadAddressResult(addressId)
        // Any result other than AddressResultSuccess, failure or otherwise, falls back to the
        // repository's default address.
        return if (result is AddressResultSuccess) {
            result.address
        } else {
            this.addressViewModel.createDefaultAddress()
        }
    }

    /**
     * matches() tests the whole string, so "51003" passes, "51" fails because no digit follows,
     * and "45100" fails.
     */
    private fun isValidPostcode(postcode: String): Boolean {
        return postcodePattern.matcher(postcode).matches()
    }
}
