/*
 * Sends an order rating remotely and, on success, echoes the submitted rate and comment back as a
 * SuccessRateOrderResult.
 */
package rateus.remote

import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.orders.v7.RateOrderRequest
import de.lanvivex.domain.rateus.data.SuccessRateOrderResult

class RateOrderRemoteSource(
	private val remoteSource: TyreSearchSource,
) {
	suspend fun submitRateOrder(orderId: String, rate: Int, comment: String?):Result<SuccessRateOrderResult> {
		val request = RateOrderRequest(orderId, rate, comment)
		// The response body is ignored and only success or failure is kept.
		return remoteSource.execute(request).toResult().map {
			SuccessRateOrderResult(rate, comment)
		}
	}
}
