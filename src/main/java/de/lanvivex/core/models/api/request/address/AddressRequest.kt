/*
 * Holds one address record as nineteen nullable fields, built by AddressRequestBuilder and
 * extending MapConvertible; every field is read-only except honorific, which can be reassigned
 * after construction.
 */
package de.lanvivex.core.models.api.request.address

import core.mapping.MapConvertible

data class AddressRequest(
    val id: kotlin.Long?,
    val name: kotlin.String?,
    val surname: kotlin.String?,
    val phoneCode: kotlin.String?,
    val phone: kotlin.String?,
    val countryId: kotlin.Int?,
    var honorific: kotlin.String?,
    val street: kotlin.String?,
    val vat: kotlin.String?,
    val house: kotlin.String?,
    val tin: kotlin.String?,
    val type: kotlin.String?,
    val postcode: kotlin.String?,
    val city: kotlin.String?,
    val main: kotlin.Int?,
    val common: kotlin.Int?,
    val company: kotlin.String?,
    val comment: kotlin.String?,
    val email: kotlin.String?
): MapConvertible() {
    companion object {
        /**
         * Fixed string name that identifies this request type.
         */
        const val TAG = "AddressRequest"
    }

}
