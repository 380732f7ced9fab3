/*
 * Decides whether an additional address validation response carries content by treating it as that
 * specific type and checking that its validation info is present.
 */
package app.validation

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.validation.AdditionalValidationAddressResponse
import api.strategy.ResponseStrategy
import api.strategy.StorageAccessor

class AdditionalValidationCheck : StorageAccessor(), ResponseStrategy {

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        // Unchecked cast: any other response type throws ClassCastException.
        val castResponse = response as AdditionalValidationAddressResponse
        val data = castResponse.response

        // False when either the wrapped response or its validationInfo is null.
        return data?.validationInfo != null
    }
}
