package rulesmapping

import app.country.mapper.PostalCodeMapper
import app.dto.CompanyAddress
import de.lanvivex.core.models.entity.country.RulesEntity

/**
 * A country's address rules as the rules table stores them.
 */
class RulesMapper {

    private val postalCodeMapper = PostalCodeMapper()

    fun toDto(result: RulesEntity, countryId: Int): CompanyAddress =
        CompanyAddress(countryId = countryId, postalCode = postalCodeMapper.mapPostalCode(result.postalCode))
}
