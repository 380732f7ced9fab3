/*
 * Navigation events carrying a target fragment class name and its argument Bundle; the two cases
 * differ only by type, so collectors can branch on intent.
 */
package app.address.navigation

import android.os.Bundle

sealed interface Destination {
    val destinationAlias: String
    val params: Bundle

    data class EditAddress(override val destinationAlias: String, override val params: Bundle) : Destination
    data class AddNewAddress(override val destinationAlias: String, override val params: Bundle) : Destination
}
