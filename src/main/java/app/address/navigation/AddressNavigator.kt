package app.address.navigation

import de.lanvivex.domain.address.data.AddressUI
import kotlinx.coroutines.flow.SharedFlow

/**
 * Screens the address list opens; AddressNavigatorImpl emits each as a Destination.
 */
interface AddressNavigator {
    val destinations: SharedFlow<Destination>

    fun editAddress(address: AddressUI)

    fun addNewAddress()
}
