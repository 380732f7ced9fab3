/*
 * Turns stored AddressEntity records into Address2 values: toAddressModel copies each field,
 * widening countryId, parsing the string customerId with toLong and replacing null names with
 * empty strings, and the other methods reuse it to swap in a caller-supplied user id.
 */
package address.mapper

import app.dto.Address2
import de.lanvivex.core.models.entity.address.AddressEntity

class AddressDomainMapper {

    fun toAddressModel(result: AddressEntity): Address2 {
        return Address2(
            result.id,
            result.countryId.toLong(),
            result.phone,
            result.honorific,
            result.street,
            result.vat,
            result.firstName.orEmpty(),
            result.lastName.orEmpty(),
            result.house,
            result.tin,
            result.type,
            result.postcode,
            result.city,
            false,
            userId = result.customerId.toLong(),
            created = result.created,
            company = result.company,
            comment = result.comment,
            phoneCode = result.phoneCode,
            country = result.country
        )
    }

    /**
     * The entity's customerId is still parsed first, so a non-numeric value throws here even
     * though it is then replaced.
     */
    fun withCustomerId(result: AddressEntity, customerId: Long): Address2 {
        return toAddressModel(result).copy(userId = customerId)
    }

    fun toAddressModels(result: List<AddressEntity>, customerId: Long): List<Address2> {
        return result.map { withCustomerId(it, customerId) }
    }
}
