/*
 * Keeps one PaymentActionHandler, created from the first action given to startHandle: a redirect
 * component for a RedirectAction, otherwise an Adyen 3DS2 challenge component. That handler is
 * reused until clearHandle. Both component kinds report through actionHandler, which forwards
 * action data and errors to whichever observers are set at that moment. handleAction and
 * handleIntent do nothing until startHandle has run.
 */
package observer

import action.ActionHandler
import action.ErrorResult
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.payment.IntentReceiver
import app.payment.PaymentActionHandler
import app.payment.action.ActionViewModel
import app.payment.flow.PaymentEnvironment
import com.adyen.checkout.adyen3ds2.Adyen3DS2Configuration
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.action.Action
import com.adyen.checkout.components.core.action.RedirectAction
import com.adyen.checkout.core.Environment
import com.adyen.checkout.redirect.RedirectConfiguration
import payment.ui.PaymentHandler
import threeds.ChallengeComponent

class ThreeDsComponentHolder {

    /**
     * The defaults ignore every value until an observer is set; a set observer replaces them and
     * gets no change-only filtering.
     */
    private var challengeObserver: androidx.lifecycle.Observer<ErrorResult> = ChangeOnlyObserver {}
    private var redirectObserver: androidx.lifecycle.Observer<ActionComponentData> = ChangeOnlyObserver {}

    companion object ThreeDsCompanion {
        /**
         * The handle lives in the companion, so every ThreeDsComponentHolder shares it, and
         * clearHandle on any instance resets it for all of them.
         */
        private var actionHandle: PaymentActionHandler? = null
    }

    val environment: Environment
        get() {
            // Any PaymentHandler environment other than TEST maps to EUROPE.
            if (PaymentHandler.environment == PaymentEnvironment.TEST) {
                return Environment.TEST
            } else {
                return Environment.EUROPE
            }

        }

    /**
     * This object is passed to each created component, and it reads the observer fields at call
     * time, so observers set after creation still receive results.
     */
    private val actionHandler = object : ActionHandler {
        override fun handleAction(actionComponentData: ActionComponentData) {
            redirectObserver.onChanged(actionComponentData)
        }

        override fun onResult(componentError: ErrorResult) {
            challengeObserver.onChanged(componentError)
        }

    }

    fun clearHandle() {
        actionHandle = null
    }

    fun handleAction(activity: Activity, action: Action) {
        // Does nothing before startHandle or after clearHandle.
        actionHandle?.handleAction(action, activity)
    }

    fun handleIntent(intent: Intent) {
        // Only a handle that implements IntentReceiver receives the intent; any other handle skips
        // it without error.
        val activeHandle = actionHandle as? IntentReceiver
        activeHandle?.onNewIntent(intent)
    }

    fun startHandle(threeDSClientKey: String, fragment: Fragment, action: Action) {
        actionHandle = getOrCreateHandle(threeDSClientKey, fragment, action)
    }

    private fun getOrCreateHandle(threeDSClientKey: String, fragment: Fragment, action: Action): PaymentActionHandler {
        // An existing handle is returned even when the new action type or key differs, so
        // clearHandle must run before a different flow starts.
        actionHandle?.let {
            return it
        }

        // For example, a RedirectAction gets a redirect component, and every other action type
        // gets the challenge component.
        val handle = when (action) {
            is RedirectAction -> createRedirectHandle(fragment, threeDSClientKey)
            else -> createChallengeHandle(fragment, threeDSClientKey)
        }

        actionHandle = handle
        return handle
    }

    private fun createChallengeHandle(fragment: Fragment, threeDSClientKey: String): ChallengeComponent {
        val configuration = Adyen3DS2Configuration.Builder(environment, threeDSClientKey).build()
        // requireActivity throws if the fragment is not attached to an activity.
        return ChallengeComponent.PROVIDER.createForActivity(fragment.requireActivity(), configuration, actionHandler)
    }

    private fun createRedirectHandle(fragment: Fragment, threeDSClientKey: String): PaymentActionHandler {
        val configuration = RedirectConfiguration.Builder(environment, threeDSClientKey).build()
        return ActionViewModel.DEFAULT_CONFIG.createForActivity(fragment.requireActivity(), configuration, actionHandler)
    }

    fun setRedirectObserver(observer: Observer<ErrorResult>) {
        this.challengeObserver = observer
    }

    fun setChallengeObserver(observer: Observer<ActionComponentData>) {
        this.redirectObserver = observer
    }


}
