package app.checkout.ui2

import de.lanvivex.domain.address.data.AddressUI

// Maps the address type to its code: 4 for billing, 3 for shipping and anything else.
val AddressUI.typeCode: Int
    get() = when (type) {
        "shipping" -> 3
        "billing" -> 4
        else -> 3
    }
