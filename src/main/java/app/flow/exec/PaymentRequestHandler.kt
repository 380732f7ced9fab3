/*
 * Runs four payment calls against a CoreV2 repository. Each builds its request, executes it
 * expecting a PaymentProcessResponse, converts the outcome with toResult, and maps the response
 * data through a factory. With mapCatching, a failed request stays failed and its factory is never
 * called. An exception thrown by a factory also becomes a failed Result instead of propagating.
 */
package app.flow.exec

import app.api2.toResult
import app.order2.OrderInfo
import security.api.TextSupplier
import de.lanvivex.core.CoreV2
import de.lanvivex.core.models.api.request.payment.ConfigurationPaymentRequestBuilder
import de.lanvivex.core.models.api.request.payment.ConfirmPaymentRequestBuilder
import de.lanvivex.core.models.api.request.payment.PreConfigPaymentRequestBuilder
import de.lanvivex.core.models.api.request.payment.SubmitPaymentRequestBuilder
import de.lanvivex.core.models.api.response.payment.PaymentProcessResponse
import payment.confirm.FirstRequest
import org.json.JSONObject
import payment.method.PaymentMethodFactory
import app.pdf.json.JsonEntityFactory
import json.mapping.BannerJsonFactory
import payment3.PaymentSubmitModel

class PaymentRequestHandler(private val repository: CoreV2) {
    /**
     * The request carries the text held by the TextSupplier as its uuid.
     */
    suspend fun fetchConfiguration(uuid: TextSupplier): Result<Any?> {
        val result = repository.execute<PaymentProcessResponse>(
            ConfigurationPaymentRequestBuilder().uuid(uuid.text).build()
        ).toResult()

        return result.mapCatching { PaymentMethodFactory.create(it.data) }
    }

    suspend fun confirmPayment(request: FirstRequest): Result<Any?> {
        val result = repository.execute<PaymentProcessResponse>(
            ConfirmPaymentRequestBuilder().data(request.data).uuid(request.uuid).build()
        ).toResult()

        return result.mapCatching { BannerJsonFactory.parse(it.data) }
    }

    /**
     * Unlike the other calls, pre-configuration sets no uuid. Its body is a JSON object holding
     * only the order id and paylink id from OrderInfo.
     */
    suspend fun preConfigurePayment(orderInfo: OrderInfo): Result<Any?> {
        val data = JSONObject()
            .put("orderId", orderInfo.orderId)
            .put("paylinkId", orderInfo.paylinkId)
        val result = repository.execute<PaymentProcessResponse>(
            PreConfigPaymentRequestBuilder().data(data).build()
        ).toResult()

        return result.mapCatching { JsonEntityFactory.create(it.data) }
    }

    suspend fun submitPayment(request: PaymentSubmitModel): Result<Any?> {
        val result = repository.execute<PaymentProcessResponse>(
            SubmitPaymentRequestBuilder().data(request.data).uuid(request.paymentUuid).build()
        ).toResult()

        // This factory is the fully qualified app.payment.factory one, not the payment.method
        // factory imported for fetchConfiguration.
        return result.mapCatching { app.payment.factory.PaymentMethodFactory.create(it.data) }
    }
}
