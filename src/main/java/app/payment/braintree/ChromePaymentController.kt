/*
 * Runs a browser-based payment for a web order. When the model is ready, it builds a link request
 * from the order's payment, success, failure and cancel URLs and hands it to a launcher from the
 * dependencies, with this controller as the callback. The launcher reports back through onResult,
 * which maps each outcome to a payment state. onPaymentStarted cancels the launcher, so
 * onModelReady must have run first.
 */
package app.payment.braintree

import de.lanvivex.payment.chrome.LinkProcess
import de.lanvivex.payment.chrome.PaymentLauncher
import de.lanvivex.payment.chrome.PaymentResult2
import de.lanvivex.payment.gateway.fragment.DialogError
import de.lanvivex.payment.gateway.model.PaymentModel
import de.lanvivex.payment.gateway.model.WebOrder
import dispatchers.withMain
import kotlinx.coroutines.withContext
import webpayment.lifecycle.LinkProcessCallback
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
import app.payment.flow.PaymentState
import app.payment.flow.PaymentType
import app.payment.adyen.PaymentServiceImp

class ChromePaymentController(
    private val dependencies: PaymentDependencies = BraintreeClientFactory
) : PaymentServiceImp(), LinkProcessCallback {

    /**
     * Assigned only in openWebPayment; cancelling before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webClient: PaymentLauncher
    override val type = PaymentType.WEB

    /**
     * Lazy, so the repository is created on the first translation request.
     */
    private val translations by lazy { dependencies.createCardRepository(coreService) }

    fun openWebPayment(requestModel: WebOrder) {
        val linkRequest = LinkProcess.Builder()
            .setUrl(requestModel.url)
            .setSucces(requestModel.successUrl)
            .setFailed(requestModel.failedUrl)
            .setCancel(requestModel.cancelUrl)
            .build()

        webClient = dependencies.createChromeLinkHandler(
            fragment,
            linkRequest,
            this
        )
    }

    fun closeWebPayment(webOrder: WebOrder) {
        webClient.cancelPayment()
    }


    // Translates the title and message keys, then shows them in an error dialog.
    private fun launchResultCheck(title: String?, message: String?) {

        val titleKey = title ?: ""
        val messageKey = message ?: ""
        activityScope.launchInScope(dispatcherProvider.withMain()) {

            translations.translateKeys(listOf(titleKey, messageKey))
                .onSuccess {
                    // A key with no translation shows as empty text in the dialog.
                    val titleDialog = it[titleKey] ?: ""
                    val messageDialog = it[messageKey] ?: ""

                    withContext(dispatcherProvider.withMain()) {
                        val dialog = DialogError.newInstance(titleDialog, messageDialog)

                        childManager.commitTransaction {
                            add(dialog, "DialogBe2BillError")
                        }
                    }
                }
                .onFailure { setResult(PaymentState.Failed(it)) }
        }
    }


    override fun onResult(result: PaymentResult2) {
        // Every result first sets Processing; on the dialog path the state stays Processing unless
        // translation fails.
        setResult(PaymentState.Processing)
        when (result) {
            is PaymentResult2.Success -> {
                setResult(PaymentState.Success())
            }
            is PaymentResult2.Failed -> {
                // The dialog is shown only when title, message and details are all non-blank;
                // otherwise the title becomes the exception message.
                if (isResultComplete(result)) {
                    launchResultCheck(result.title, result.message)
                } else {
                    setResult(PaymentState.Failed(Exception(result.title)))
                }
            }
            else -> {
                // Any result that is neither Success nor Failed counts as canceled.
                setResult(PaymentState.Canceled)
            }
        }
    }

    // Check if the result has complete data.
    private fun isResultComplete(result: PaymentResult2.Failed): Boolean =
        !result.title.isNullOrBlank() &&
                !result.message.isNullOrBlank() &&
                !result.details.isNullOrBlank()

    override fun onModelReady(model: PaymentModel) {
        // Throws ClassCastException if the model is not a WebOrder.
        val webOrder = model as WebOrder
        openWebPayment(webOrder)
    }

    override fun onPaymentStarted(model: PaymentModel) {
        closeWebPayment(model as WebOrder)
    }
}
