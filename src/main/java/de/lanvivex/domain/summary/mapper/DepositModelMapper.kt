/*
 * Declares conversion of a response deposit block to a DepositModel, with null allowed as input
 * and result.
 */
package de.lanvivex.domain.summary.mapper

import de.lanvivex.core.models.api.response.checkout.RecalculateOrderResponse
import de.lanvivex.domain.summary.data.DepositModel
import app.data.mapping.Mapper

interface DepositModelMapper : Mapper {
    fun mapDeposit(data: RecalculateOrderResponse.Data.Deposit?): DepositModel?
}
