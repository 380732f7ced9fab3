package app.payment.adyen

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistry
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentType
import de.lanvivex.payment.gateway.model.PaymentModel

/**
 * One way of paying; PaymentFragmentPresenter picks the service whose type matches the model.
 */
interface PaymentService {

    val type: PaymentType

    fun attach(fragment: Fragment, saveStateManager: SavedStateRegistry.SavedStateProvider)

    fun startPayment(model: PaymentModel, callbacks: PaymentCallbacks?)

    fun restorePayment(model: PaymentModel, callbacks: PaymentCallbacks?)
}
