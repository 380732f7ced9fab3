package de.lanvivex.checkout.ui.fragment.checkout.addresses

import app.checkout.address.AddressInteractor
import app.checkout.address.CheckoutInteractor
import app.core2.BasePresenter
import app.core2.ScreenView
import app.data.mapping.MapperModule
import app.ui.extensions2.applicationContextOf
import de.lanvivex.checkout.adapter.model.AddressModelUI
import de.lanvivex.checkout.mapper.CheckoutAddressMapper
import de.lanvivex.domain.checkout.data.ShippingAddressUI
import de.lanvivex.domain.checkout.repository.ModernCheckoutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mapstruct.factory.Mappers

/**
 * The address step's list: the customer's addresses for the checkout, and the one chosen stored as the checkout's
 * shipping and billing address, with the stored payment dropped (it is chosen again for the address), as the address
 * form's ShippingAddressPresenter.select does.
 */
class ShippingAddressesPresenter(
    private val addresses: AddressInteractor
) : BasePresenter<ShippingAddressesPresenter.View>() {

    interface View : ScreenView {
        fun showAddresses(addresses: List<AddressModelUI>)

        fun onAddressStored()
    }

    private val checkout by lazy { CheckoutInteractor(ModernCheckoutRepository(applicationContextOf())) }

    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(CheckoutAddressMapper::class.java)
    }

    /** Loaded each time the step starts, so an address added on the form shows on return. */
    override fun onStart() {
        super.onStart()
        launch(Dispatchers.IO) {
            val list = mapper.mapAddresses(addresses.getCheckoutAddresses().getOrNull()?.first.orEmpty(), false)
            withContext(Dispatchers.Main) { view?.showAddresses(list) }
        }
    }

    fun select(address: AddressModelUI) {
        launch(Dispatchers.IO) {
            checkout.saveShippingAddress(ShippingAddressUI(address.id, address.id))
            checkout.savePayment(null)
            withContext(Dispatchers.Main) { view?.onAddressStored() }
        }
    }
}
