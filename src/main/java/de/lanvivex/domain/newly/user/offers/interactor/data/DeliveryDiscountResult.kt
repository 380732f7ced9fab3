/*
 * Outcome of a delivery discount check: unavailable with a title and text to show, available, or
 * failed with the API error.
 */
package de.lanvivex.domain.newly.user.offers.interactor.data

import de.lanvivex.domain.api.error.ApiException

sealed interface DeliveryDiscountResult {
    data class Unavailable(val title: String, val text: String) : DeliveryDiscountResult
    object Available : DeliveryDiscountResult
    data class Fail(val apiException: ApiException) : DeliveryDiscountResult
}
