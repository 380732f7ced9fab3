/*
 * Declares how cached address entities map to UI models, one at a time or as a list, and looks up
 * an address entity type from a string key.
 */
package de.lanvivex.domain.address.mapper

import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.domain.address.data.AddressEntityType
import de.lanvivex.domain.address.data.AddressUI
import app.data.mapping.Mapper

interface AddressEntityMapper : Mapper {

    fun toAddressUI(item: AddressEntity): AddressUI

    fun mapList(cachedAddresses: List<AddressEntity>): List<AddressUI>

    companion object {
        // Unknown keys fall back to MR
        @JvmStatic
        fun findEntityType(input: String): AddressEntityType {
            // The match is exact and case-sensitive, and if keys repeat, the first entry in
            // declaration order wins.
            return AddressEntityType.values().firstOrNull { it.key == input }
                    ?: AddressEntityType.MR
        }
    }
}
