package mapper

import de.lanvivex.domain.address.data.AddressUI

/** The checkout address form's typeAddress for this address: 4 opens billing, 3 shipping. */
fun AddressUI.toTypeAddress(): Int = if (type == "billing") 4 else 3
