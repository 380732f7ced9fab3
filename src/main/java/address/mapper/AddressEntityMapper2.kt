/*
 * Builds AddressEntity records from AddressView models by copying the address fields, narrowing
 * the long countryId to Int and turning userId into the string customerId, while the view's
 * optional country goes through a CountriesMapper that is only created on first use.
 */
package address.mapper

import app.ui.address.AddressView
import app.mappers.CountriesMapper
import de.lanvivex.core.models.entity.address.AddressEntity
import de.lanvivex.core.models.entity.country.CountryEntity

class AddressEntityMapper2 {
    /**
     * Kotlin's lazy is synchronized by default, and views that never carry a country never cause a
     * CountriesMapper to be built.
     */
    private val countryMapperLazy = lazy { createCountryMapper() }

    private fun createCountryMapper() = CountriesMapper()

    private val countryMapper: CountriesMapper
        get() = countryMapperLazy.value

    fun toEntity(result: AddressView): AddressEntity {
        // A null view country gives CountryEntity.empty() rather than null, and a countryId
        // outside Int range keeps only its low 32 bits after toInt().
        return AddressEntity(
            id = result.address.id,
            countryId = result.address.countryId.toInt(),
            country = result.address.country,
            phone = result.address.phone,
            honorific = result.address.honorific,
            street = result.address.street,
            vat = result.address.vat,
            firstName = result.address.firstName,
            lastName = result.address.lastName,
            house = result.address.house,
            tin = result.address.tin,
            type = result.address.type,
            phoneCode = result.address.phoneCode,
            postcode = result.address.postCode,
            city = result.address.city,
            company = result.address.company,
            comment = result.address.comment,
            countryEntity = result.country?.let { countryMapper.toEntity(it) } ?: CountryEntity.empty(),
            created = result.address.created,
            customerId = result.address.userId.toString()
        )
    }

    fun toEntities(result: List<AddressView>): List<AddressEntity> {
        return result.map { toEntity(it) }
    }
}
