package app.repository

import app.api2.ApiResult
import app.core2.BaseCoroutinePresenter
import de.lanvivex.core.models.api.request.payment.PaymentRequest
import de.lanvivex.core.models.api.response.PaymentResponse

/** Sends the checkout's payment request: the payment methods for the chosen addresses and articles. */
class BonusCardChecker : BaseCoroutinePresenter() {

    suspend fun submitRequest(request: PaymentRequest): ApiResult<PaymentResponse> = remoteSource.execute(request)
}
