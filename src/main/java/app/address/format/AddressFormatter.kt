/*
 * Builds a display string from an address: name, street with house number, postcode with city,
 * then country. The multi-line form puts those four groups on separate lines, the inline form
 * joins them with single spaces, and neither adds a trailing separator.
 */
package app.address.format

import de.lanvivex.domain.address.data.AddressUI

object AddressFormatter {
    fun formatMultiLine(address: AddressUI): String {
        return StringBuilder()
            .append(address.firstName, " ", address.lastName, "\n")
            .append(address.street, " ", address.house, "\n")
            .append(address.postcode, " ", address.city, "\n")
            .append(address.country)
            .toString()
    }

    fun formatInline(address: AddressUI): String {
        return StringBuilder()
            .append(address.firstName, " ", address.lastName, " ")
            .append(address.street, " ", address.house, " ")
            .append(address.postcode, " ", address.city, " ")
            .append(address.country)
            .toString()
    }
}
