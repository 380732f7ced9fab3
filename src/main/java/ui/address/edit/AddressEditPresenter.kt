/*
 * Presenter for editing an address. On creation it loads the bundle's address id and fetches
 * shipping countries on the IO dispatcher, then hands both to the view on main. onAddressLoaded
 * saves the address, or updates it when forceSave is set, and shows the result or an error.
 * Country and entity type decide whether company fields appear and whether a postcode is required.
 * Each view call goes through currentView()?, so it is skipped while no view is attached.
 */
package ui.address.edit

import address.tracking.AddressEventTracker
import android.os.Bundle
import app.address6.AddressRepository
import app.core2.BasePresenter
import app.country2.ShippingCountryRepository
import app.survey.CustomParamsSubmission
import dispatchers.DispatcherProvider
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.country.data.CountryUI
import error.ErrorInfo
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

internal class AddressEditPresenter(
    entryPoint: AddressEditEntryPoint
) : BasePresenter<AddressEditView>(), AddressEditContract {

    /**
     * Set from forceSave on each onAddressLoaded call. True picks saveAddress and the extra
     * tracking event, false picks updateAddress.
     */
    private var autoSaveEnabled = true

    private val useCase = entryPoint.useCase
    private val repository = entryPoint.repository
    private val bundleAddressId by bundleLong("address", 0L)
    private val dispatcher = entryPoint.scope

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        loadAddress(bundleAddressId)
    }

    override fun onAddressLoaded(address: AddressUI, forceSave: Boolean) {
        analytics().track(CustomParamsSubmission())
        autoSaveEnabled = !forceSave
        currentView()?.showProgress()
        if (autoSaveEnabled) analytics().track(AddressEventTracker())
        launch {
            val addressResult = if (autoSaveEnabled) useCase.saveAddress(address)
            else useCase.updateAddress(address)
            addressResult.onSuccess {
                // View work runs on the main dispatcher, and failures reach the view through
                // showError, which also switches to main.
                withContext(dispatcher.main()) {
                    currentView()?.hideProgress()
                    currentView()?.showAddress(it, autoSaveEnabled)
                }
            }.onFailure { error -> showError(ErrorInfo(error)) }
        }
    }

    override fun onCountrySelected(country: CountryUI, entityType: AddressEntityType) {
        // With an empty postcode an "ES" country never matches the pattern, so the postcode starts
        // out not required.
        updatePostcodeRequirement("", country, entityType)
        currentView()?.setCountry(country)
    }

    override fun updatePostcodeRequirement(
        postcode: String,
        country: CountryUI,
        entityType: AddressEntityType
    ) {
        // Company addresses show company fields and never require a postcode.
        if (entityType == AddressEntityType.COMPANY) {
            currentView()?.setCompanyFieldsVisible(true)
            currentView()?.setPostcodeRequired(false)
        } else {
            currentView()?.setCompanyFieldsVisible(false)
            currentView()?.setPostcodeRequired(
                when (country.code) {
                    "IT", "PT", "RO" -> true
                    "ES" -> isValidPostcode(postcode)
                    else -> false
                }
            )
        }
    }

    fun loadAddress(addressId: Long) =
        launchWith(dispatcher.io()) {
            val address = useCase.loadAddress(addressId)
            val countriesResult = repository.fetchCountries()
            withContext(dispatcher.main()) {
                currentView()?.setAddress(address)
                countriesResult.onSuccess { currentView()?.setCountries(it) }
            }
        }

    private suspend fun showError(errorInfo: ErrorInfo) = withContext(dispatcher.main()) {
        currentView()?.hideProgress()
        currentView()?.showErrorInfo(errorInfo)
    }

    fun isValidPostcode(postcode: String): Boolean {
        // matches() needs the whole string to fit: "512" passes, while "51" or "51A" fail.
        return POSTCODE_PATTERN.matcher(postcode).matches()
    }

    companion object {
        // Spanish postcodes beginning with 51 or 52
        private val POSTCODE_PATTERN = Pattern.compile("5[12]\\d+")
    }

    /**
     * Supplies the dependencies read by the field initializers; note useCase is an
     * AddressRepository and repository a ShippingCountryRepository.
     */
    internal interface AddressEditEntryPoint {
        val useCase: AddressRepository
        val repository: ShippingCountryRepository
        val scope: DispatcherProvider
    }
}
