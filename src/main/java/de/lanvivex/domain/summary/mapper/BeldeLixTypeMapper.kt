/*
 * Converts the recalculated order's type value into the domain BeldeLixType by matching the three
 * values by name, one to one.
 */
package de.lanvivex.domain.summary.mapper

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import de.lanvivex.domain.summary.data.BeldeLixType
import app.data.mapping.Mapper

abstract class BeldeLixTypeMapper : Mapper {
    // A missing type makes the when throw; it is treated as NONE.
    fun mapBeldeLixType(data: RecalculateOrderResponse.Data): BeldeLixType =
        try {
            // Every value in the response enum needs its own branch here, because the when is used
            // as the function's result.
            when (data.beldeLixType) {
                RecalculateOrderResponse.Data.BeldeLixType.NORMAL -> BeldeLixType.NORMAL
                RecalculateOrderResponse.Data.BeldeLixType.LANVIVEX_PLUS -> BeldeLixType.LANVIVEX_PLUS
                RecalculateOrderResponse.Data.BeldeLixType.NONE -> BeldeLixType.NONE
            }
        } catch (e: NullPointerException) {
            BeldeLixType.NONE
        }
}
