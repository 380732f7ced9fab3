/*
 * Turns an address into display text in one of two layouts. Both layouts use the same field order:
 * name, street and house, postcode and city, then country.
 */
package app.address.format2

import de.lanvivex.domain.address.data.AddressUI

object AddressFormatter {
    fun formatMultiline(address: AddressUI): String {
        var result = ""
        result += "${address.firstName} ${address.lastName}\n"
        result += "${address.street} ${address.house}\n"
        result += "${address.postcode} ${address.city}\n"
        // The country is appended last with no trailing newline, so the multiline form has four
        // lines.
        result += address.country
        return result
    }

    fun formatInline(address: AddressUI): String {
        var result = ""
        result += "${address.firstName} ${address.lastName} "
        result += "${address.street} ${address.house} "
        result += "${address.postcode} ${address.city} "
        // The separators are single spaces, so the result is one line.
        result += address.country
        return result
    }
}
