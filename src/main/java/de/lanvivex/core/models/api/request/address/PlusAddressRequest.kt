/*
 * Holds one address request as a data class of nineteen nullable values, so the generated equals,
 * hashCode and copy cover every one of them, and any of them may be null.
 */
package de.lanvivex.core.models.api.request.address

import core.mapping.MapConvertible

data class PlusAddressRequest(
    val id: Long?,
    val name: String?,
    val surname: String?,
    val phoneCode: String?,
    val phone: String?,
    val countryId: Int?,
    var honorific: String?,
    val street: String?,
    val vat: String?,
    val house: String?,
    val tin: String?,
    val type: String?,
    val postcode: String?,
    val city: String?,
    val main: Int?,
    val common: Int?,
    val company: String?,
    val comment: String?,
    val email: String?
) : MapConvertible() {
    companion object {
        const val TAG = "PlusAddressRequest"
    }
}
