package app.flow

import payment.confirm.FirstRequest
import app.flow.exec.PaymentRequestHandler
import app.order2.OrderInfo
import payment3.PaymentSubmitModel
import security.api.TextSupplier

/**
 * Interface for handling various actions by dispatching the appropriate requests to the payment request handler.
 *
 * This interface provides handling methods for different types of payment requests,
 * managing exceptions and returning appropriate results.
 */
interface ActionHandler {

    /**
     * Gets the current instance of [PaymentRequestHandler].
     *
     * @return The current [PaymentRequestHandler] instance.
     */
    fun getDispatcher(): PaymentRequestHandler

    /**
     * Handles a [TextSupplier] request.
     *
     * @param request The request to be processed.
     * @return The result of the request if successful, otherwise null.
     */
    suspend fun handleConfigurationRequest(request: TextSupplier) =
        getDispatcher().fetchConfiguration(request)
            .onFailure { handleException(it) }
            .getOrNull()

    /**
     * Handles a [FirstRequest].
     *
     * @param request The [FirstRequest] to be processed.
     * @return The result of the request if successful, otherwise null.
     */
    suspend fun handleConfirmRequest(request: FirstRequest) =
        getDispatcher().confirmPayment(request)
            .onFailure { handleException(it) }
            .getOrNull()

    /**
     * Handles a [SubmitPaymentRequest].
     *
     * @param request The [SubmitPaymentRequest] to be processed.
     * @return The result of the request if successful, otherwise null.
     */
    suspend fun handleSubmitRequest(request: PaymentSubmitModel) =
        getDispatcher().submitPayment(request)
            .onFailure { handleException(it) }
            .getOrNull()

    /**
     * Handles a [OrderInfo].
     *
     * @param request The [OrderInfo] to be processed.
     * @return The result of the request if successful, otherwise null.
     */
    suspend fun handlePreConfigureRequest(request: OrderInfo) =
        getDispatcher().preConfigurePayment(request)
            .onFailure { handleException(it) }
            .getOrNull()

    /**
     * Handles exceptions that occur during request processing.
     *
     * @param throwable The throwable to be handled.
     */
    suspend fun handleException(throwable: Throwable)

}
