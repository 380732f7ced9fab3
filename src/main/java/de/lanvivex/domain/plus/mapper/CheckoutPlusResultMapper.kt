/*
 * Declares the conversion from a checkout API response into the domain-level checkout result type.
 */
package de.lanvivex.domain.plus.mapper

import de.lanvivex.core.models.api.response.plus.CheckoutPlusResponse
import de.lanvivex.domain.plus.data.CheckoutPlusResponseResult

import app.data.mapping.Mapper

interface CheckoutPlusResultMapper : Mapper{
    fun toCheckoutResult(item: CheckoutPlusResponse): CheckoutPlusResponseResult
}
