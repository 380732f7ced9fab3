/*
 * Runs an Adyen card payment with a 3-D Secure step. Subclasses submit card details through
 * handleDetails, and the repository response is routed by result code. IdentifyShopper maps the
 * returned action and runs it on the ThreeDsComponentHolder. Authorised and Refused set the final
 * PaymentState. The holder's challenge observer sends its data back through authenticateThreeDs,
 * while its redirect observer reports an ErrorResult to handleError. onPaymentModelReady registers
 * these observers and a fragment lifecycle observer, which passes the stored PENDING_INTENT URI to
 * the holder on each start. paymentModel must be an AdyenModel, since several paths cast it.
 */
package app.payment.adyen

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import action.ErrorResult
import dispatchers.withIo
import dispatchers.withMain
import adyen.payment.models.DetailsResponse
import adyen.payment.models.PaymentDetails2
import adyen.payment.models.ThreeDSRequestModel
import app.payment.adyen2.AdyenPaymentService
import app.payment.flow.PaymentState
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.action.Action
import de.lanvivex.core.net.ApiException
import de.lanvivex.payment.gateway.fragment.DialogError
import de.lanvivex.payment.gateway.model.AdyenModel
import de.lanvivex.payment.gateway.model.PaymentModel
import kotlinx.coroutines.withContext
import observer.ChangeOnlyObserver
import observer.ThreeDsComponentHolder
import org.json.JSONObject
import payment.adyen.mapper.ActionMapper

abstract class AdyenPaymentPresenter : PaymentServiceImp() {

    /**
     * The lazy delegates build each helper on first access, so coreService is only read once the
     * repository is first used.
     */
    protected val repository2 by lazy { createRepository() }
    private val actionComponent by lazy { createActionComponent() }
    private val actionFactory by lazy { createActionFactory() }
    private val paymentDataCallback by lazy { createPaymentDataCallback() }
    private val detailsCallback by lazy { createDetailsCallback() }
    private val lifecycleObserver by lazy { ActivityLifecycleObserver() }

    private fun createRepository() = AdyenPaymentService(coreService)

    private fun createActionComponent() = ThreeDsComponentHolder()

    private fun createActionFactory() = ActionMapper()

    private fun createDetailsCallback() = ChangeOnlyObserver<ErrorResult> { onAdditionalDetails(it) }

    private fun createPaymentDataCallback() = ChangeOnlyObserver<ActionComponentData> { onActionComponentData(it) }

    private fun onAdditionalDetails(error: ErrorResult) {
        // Releases the current component handle before reporting the error; a later executeAction
        // starts a fresh one.
        actionComponent.clearHandle()
        activityScope.launchInScope(dispatcherProvider.withMain()) { handleError(error.exception) }
    }

    private fun onActionComponentData(data: ActionComponentData) {
        actionComponent.clearHandle()
        handleActionComponentData(data)
    }

    private fun handleActionComponentData(data: ActionComponentData) {
        activityScope.launchInScope(dispatcherProvider.withMain()) {
            // Throws ClassCastException if the model is not an AdyenModel.
            val paymentModel = paymentModel as AdyenModel
            // A null orderId becomes an empty string and null details become an empty JSONObject,
            // so a request is always sent.
            val request = ThreeDSRequestModel(paymentModel.orderId.orEmpty(), paymentModel.paylinkId, data.details ?: JSONObject())
            processDetailsState(repository2.authenticateThreeDs(request))
        }
    }

    /**
     * IdentifyShopper starts another action, Authorised ends in success and Refused fails the
     * payment.
     */
    private suspend fun processDetailsState(state: Result<DetailsResponse>) {
        // A successful Result is handled by result code; a failed one has no value and goes only
        // to handleError below.
        val details = state.getOrNull()
        if (details != null) {
            when (details.resultCode) {
                DetailsResponse.ResultCode.IdentifyShopper -> {
                    // error() throws IllegalStateException when the mapper returns no action.
                    executeAction(actionFactory.toCheckoutAction(details.action) ?: error("illegal state"))
                }
                DetailsResponse.ResultCode.Authorised -> setResult(PaymentState.Success())
                DetailsResponse.ResultCode.Refused -> setResult(PaymentState.Failed())
            }
        }
        state.exceptionOrNull()?.let { handleError(it) }
    }

    private fun configureComponent() {
        // Also called after each startHandle in executeAction, so the observers are set both when
        // the model is ready and for every new handle.
        actionComponent.setChallengeObserver(paymentDataCallback)
        actionComponent.setRedirectObserver(detailsCallback)
    }

    override fun onModelReady(model: PaymentModel) {
        onPaymentModelReady(model as AdyenModel)
    }

    open fun onPaymentModelReady(paymentModel: AdyenModel) {
        // The lifecycle observer's onStart delivers any stored redirect URI.
        fragment.lifecycle.addObserver(lifecycleObserver)
        configureComponent()
    }

    open fun onPaymentModelDetached(paymentModel: AdyenModel) {
        actionComponent.clearHandle()
    }

    protected suspend fun handleError(error: Throwable) {
        val exception = error as? ApiException
        val errorMessage = exception?.exception?.title
        // Errors that are not an ApiException with a title fail the payment directly; titled ones
        // only show a dialog and leave the result unset.
        if (errorMessage == null) {
            setResult(PaymentState.Failed(error))
            return
        }
        withContext(dispatcherProvider.withMain()) {
            val showDialog: (DialogError, FragmentTransaction) -> Unit = { dialog, transaction ->
                transaction.add(dialog, "DialogAdyenError")
            }
            val dialogError: DialogError = DialogError.newInstance(errorMessage, error.message)
            childManager.commitTransaction { showDialog(dialogError, this) }
        }
    }

    private suspend fun executeAction(action: Action) {
        withContext(dispatcherProvider.withIo()) {
            // The handle is started off the main thread, but handleAction needs the activity and
            // so runs on main.
            actionComponent.startHandle((paymentModel as AdyenModel).threeDSClientKey, fragment, action)
            configureComponent()
            withContext(dispatcherProvider.withMain()) { actionComponent.handleAction(fragment.requireActivity(), action) }
        }
    }

    protected suspend fun handleDetails(details: PaymentDetails2) {
        // Entry point for subclasses: the submitted card follows the same result-code handling as
        // the 3DS details.
        processDetailsState(repository2.submitCard(details))
    }

    private inner class ActivityLifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            activityScope.launchInScope(dispatcherProvider.withMain()) {
                // Hand the stored pending redirect URI over to the action component
                val stringExtra: String? = repository.getString("PENDING_INTENT")
                withContext(dispatcherProvider.withIo()) {
                    val intent = Intent().apply { stringExtra?.apply { data = Uri.parse(this) } }
                    actionComponent.handleIntent(intent)
                }
            }
        }
    }
}
