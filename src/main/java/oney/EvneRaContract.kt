package oney

import de.lanvivex.domain.oney.data.EvneRaRequestModel
import de.lanvivex.domain.oney.data.EvneRaResult

/**
 * The Oney instalment info for a product, the cart, a payment step or an order summary: the info
 * to show and the action that the info screen's button runs.
 */
interface EvneRaContract {
    suspend fun fetchProductEvneRa(model: EvneRaRequestModel.ProductEvneRaRequestModel): Result<EvneRaResult>
    suspend fun fetchCartEvneRa(model: EvneRaRequestModel.CartEvneRaRequestModel): Result<EvneRaResult>
    suspend fun fetchPaymentEvneRa(model: EvneRaRequestModel.PaymentEvneRaRequestModel): Result<EvneRaResult>
    suspend fun fetchOrderEvneRa(model: EvneRaRequestModel.OrderEvneRaRequestModel): Result<EvneRaResult>
}
