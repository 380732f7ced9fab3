/*
 * Copies the regex, mask and hint of a postal-code rule entity into a CompanyAddress postal code.
 */
package app.country.mapper

import app.dto.CompanyAddress
import de.lanvivex.core.models.entity.country.RulesEntity

class PostalCodeMapper {
    fun mapPostalCode(result: RulesEntity.PostalCodeEntity): CompanyAddress.PostalCode {
        return CompanyAddress.PostalCode(result.regex, result.mask, result.hint)
    }
}
