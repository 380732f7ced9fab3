package de.lanvivex.address.addoreditaddress

import app.address.presenter.AddressEditPresenter
import app.address.view.AddressEditView
import de.lanvivex.domain.address.data.AddressUI
import de.lanvivex.domain.api.error.toApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The address book's form (AddressFragment): AddressEditPresenter loads the address, the countries and the postcode
 * rules; the address is saved to the customer's address book (v6/customer/addresses, which the list reads), not to
 * Lanvivex Plus' addresses.
 */
class AddressPresenter : AddressEditPresenter() {

    override fun updateAddress(address: AddressUI, update: Boolean) {
        getView()?.showPreloader(0)
        launchRequest {
            val result = if (update) addressViewModel.updateAddress(address) else addressViewModel.saveAddress(address)
            withContext(Dispatchers.Main) {
                val view = getView()
                view?.hidePreloader(0)
                result.onSuccess { view?.onAddressSaved(it, !update) }
                    .onFailure { view?.onSaveError(toApiException(it)) }
            }
        }
    }
}
