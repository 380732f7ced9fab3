/*
 * Declares how the validation info nested in an additional-validation address response becomes the
 * domain's additional validation info model.
 */
package de.lanvivex.domain.address.mapper

import de.lanvivex.core.models.api.response.validation.AdditionalValidationAddressResponse
import de.lanvivex.domain.address.data.AdditionalValidationInfo
import app.data.mapping.Mapper

interface CompanyValidationInfoMapper : Mapper {
    fun mapValidationInfo(data: AdditionalValidationAddressResponse.ValidationInfo): AdditionalValidationInfo
}
