/*
 * Runs a PayPal payment through Adyen by asking the interactor for a client key and an action,
 * then handing both to the controller. Action data returned through the challenge observer is
 * posted back with submitPayPal, and the reply becomes a Success state or goes to handleError.
 * Errors from the redirect observer also go to handleError. A lifecycle observer, attached when
 * the model is ready, reads a stored "PENDING_INTENT" string on every start and passes it to the
 * controller as an intent's data. Both model hooks cast to AdyenPayPalOrder, so any other
 * PaymentModel type throws ClassCastException.
 */
package app.payment.braintree

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.components.core.ActionComponentData
import de.lanvivex.core.net.ApiException
import de.lanvivex.payment.gateway.fragment.DialogError
import de.lanvivex.payment.gateway.model.AdyenPayPalOrder
import de.lanvivex.payment.gateway.model.PaymentModel
import action.ErrorResult
import app.payment.adyen.PaymentServiceImp
import app.payment.adyen2.AdyenPaymentService
import app.payment.flow.PaymentState
import app.payment.flow.PaymentType
import app.payment3.BraintreeClientFactory
import app.payment3.PaymentDependencies
import kotlinx.coroutines.withContext
import observer.ChangeOnlyObserver
import observer.ThreeDsComponentHolder
import app.paypal.adyen.AdyenPayPalKeysResponse
import app.paypal.adyen.AdyenPayPalRequestModel
import app.paypal.adyen.AdyenPayPalResponseModel

class AdyenPayPalPresenter(
    private val dependencies: PaymentDependencies = BraintreeClientFactory
) : PaymentServiceImp() {
    /**
     * Created once from dependencies and shared by the start flow, both listeners and the
     * lifecycle observer.
     */
    val controller by lazy { createController() }
    /**
     * Lazy, so coreService is read only on first use, not at construction.
     */
    private val interactor by lazy {
        createInteractor()
    }

    /**
     * Lazy listeners mean every registerListeners call passes the same two observer instances.
     */
    val actionListener by lazy { createActionListener() }

    val resultListener by lazy { createResultListener() }

    private val payPalLifecycleObserver by lazy { PayPalLifecycleObserver() }

    private fun createController(): ThreeDsComponentHolder = dependencies.createPaymentStateHolder()

    private fun createInteractor(): AdyenPaymentService = dependencies.createPaymentDataSource(coreService)

    private fun createResultListener(): ChangeOnlyObserver<ErrorResult> {
        return ChangeOnlyObserver { error -> onPaymentDetails(error) }
    }

    private fun createActionListener(): ChangeOnlyObserver<ActionComponentData> {
        return ChangeOnlyObserver { actionData -> onActionData(actionData) }
    }

    /**
     * The controller handle is cleared before the error is reported, so the component ends on any
     * error path.
     */
    private fun onPaymentDetails(error: ErrorResult) {
        controller.clearHandle()

        activityScope.launchInScope(dispatcherProvider.main()) {
            handleError(error.exception)
        }
    }

    /**
     * The handle is cleared first, then the action data is submitted in a new coroutine.
     */
    private fun onActionData(actionData: ActionComponentData) {
        controller.clearHandle()
        handleActionData(actionData)
    }

    /**
     * Challenge results carry action data to submit, and redirect results carry errors.
     */
    fun registerListeners() {
        controller.also {
            it.setChallengeObserver(actionListener)
            it.setRedirectObserver(resultListener)
        }
    }

    override fun onModelReady(paymentModel: PaymentModel) {
        attachLifecycleObserver(paymentModel as AdyenPayPalOrder)
    }

    override fun onPaymentStarted(paymentModel: PaymentModel) {
        startPayPalOrder(paymentModel as AdyenPayPalOrder)
    }

    /**
     * Each call adds the same observer instance to the fragment's lifecycle.
     */
    fun attachLifecycleObserver(paymentModel: AdyenPayPalOrder) {
        fragment.lifecycle.addObserver(payPalLifecycleObserver)
    }

    /**
     * The client key is stored on the model before startHandle uses it, and listeners are
     * registered after startHandle and before handleAction.
     */
    fun startPayPalOrder(paymentModel: AdyenPayPalOrder) {
        activityScope.launchInScope(dispatcherProvider.main()) {
            val result = interactor.encryptCardData(paymentModel.action)
            if (result.isSuccess) {
                val success = result.getOrNull() as AdyenPayPalKeysResponse
                paymentModel.clientKey = success.clientKey
                controller.startHandle(paymentModel.clientKey, fragment, success.action)
                registerListeners()
                controller.handleAction(fragment.requireActivity(), success.action)
            }

            // exceptionOrNull is non-null only on failure, so exactly one of the two branches
            // runs.
            result.exceptionOrNull()?.let { handleError(it) }
        }
    }

    fun handleActionData(actionData: ActionComponentData) {
        activityScope.launchInScope(dispatcherProvider.main()) {
            // The request carries only the paymentData and details from the component.
            val postData = AdyenPayPalRequestModel(actionData.paymentData, actionData.details)
            handleResult(interactor.submitPayPal(postData))
        }
    }

    /**
     * A successful reply sets Success, and a failed one goes through handleError.
     */
    suspend fun handleResult(result: Result<AdyenPayPalResponseModel>) {
        if (result.isSuccess) {
            val success = result.getOrNull() as AdyenPayPalResponseModel
            setResult(PaymentState.Success())
        }

        result.exceptionOrNull()?.let { handleError(it) }
    }

    // API errors with a title are shown in a dialog, anything else fails the payment
    private suspend fun handleError(e: Throwable) {
        // For example, an IOException yields Failed(e), while an ApiException whose title is
        // "Declined" shows a dialog titled "Declined" with e.message.
        when (val title = (e as? ApiException)?.exception?.title) {
            null -> {
                setResult(PaymentState.Failed(e))
            }

            else -> withContext(dispatcherProvider.main()) {
                DialogError.newInstance(
                    title,
                    e.message
                ).showDialog()
            }
        }
    }

    /**
     * The dialog is added through the child fragment manager under the tag "DialogAdyenError".
     */
    private fun DialogError.showDialog() =
        childManager.commitTransaction { add(this@showDialog, "DialogAdyenError") }

    override val type = PaymentType.PAY_PAL_ADYEN

    /**
     * Inner, so it uses the presenter's scope, repository and controller.
     */
    inner class PayPalLifecycleObserver : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            // The stored string is read on the io dispatcher, then control switches to main for
            // the intent.
            activityScope.launchInScope(dispatcherProvider.io()) {
                val uri = repository.getString("PENDING_INTENT")
                withContext(dispatcherProvider.main()) {
                    val intent = Intent()
                    // With no stored string, the intent's data is null but the intent is still
                    // passed to the controller.
                    intent.data = uri?.let(Uri::parse)
                    controller.handleIntent(intent)
                }
            }
        }
    }
}
