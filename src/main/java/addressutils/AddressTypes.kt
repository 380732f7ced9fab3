package addressutils

import de.lanvivex.domain.address.data.AddressUI

/** The "typeAddress" argument of the address screens for an address: 4 billing, 3 shipping. */
fun getAddressType(address: AddressUI): Int = if (address.type == "billing") 4 else 3
