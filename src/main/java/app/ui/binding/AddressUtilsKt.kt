/*
 * Maps billing addresses to code 4 and every other type to 3.
 */
package app.ui.binding

import de.lanvivex.domain.address.data.AddressUI

val AddressUI.addressTypeCode:Int get() = when (type) {
    "shipping" -> 3
    "billing" -> 4
    else -> 3
}
