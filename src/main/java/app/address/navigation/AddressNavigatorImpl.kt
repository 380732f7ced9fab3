/*
 * Turns address screen requests into Destination events on a shared flow that collectors observe
 * to navigate. Both requests target the same fragment class name; editing sends edit mode, type
 * and id, and adding sends an empty Bundle.
 */
package app.address.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import de.lanvivex.domain.address.data.AddressUI
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AddressNavigatorImpl : AddressNavigator {

    /**
     * With no replay and one extra buffer slot, tryEmit drops an event when nobody is collecting,
     * and fails if a slow collector has not yet taken the buffered one.
     */
    private val channel = MutableSharedFlow<Destination>(extraBufferCapacity = 1)
    override val destinations = channel.asSharedFlow()

    override fun editAddress(address: AddressUI) {
        val params = Bundle().apply {
            putBoolean("edit", true)
            putString("ARGUMENT_KEY_TYPE", address.type)

            putLong("address", address.id)
        }
        channel.tryEmit(Destination.EditAddress("de.lanvivex.address.addoreditaddress.AddressFragment", params))
    }

    override fun addNewAddress() {
        val params = bundleOf()
        channel.tryEmit(Destination.AddNewAddress("de.lanvivex.address.addoreditaddress.AddressFragment", params))
    }
}
