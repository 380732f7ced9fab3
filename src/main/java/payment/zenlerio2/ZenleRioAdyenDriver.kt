package payment.zenlerio2

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.payment.adyen.PaymentServiceImp
import app.payment.flow.PaymentType
import de.lanvivex.payment.gateway.model.AdyenZenleRioOrder
import de.lanvivex.payment.gateway.model.PaymentModel
import payment.zenlerio.ZenlerioAdyenContract

/**
 * Pays through the Adyen MB Way screen (ZenleRioAdyenActivity): the order goes to that screen, and
 * its result, as ZenlerioAdyenContract reads it, is the payment's result.
 */
class ZenleRioAdyenDriver : PaymentServiceImp() {

    override val type: PaymentType = PaymentType.ZENLERIO_ADYEN

    private var launcher: ActivityResultLauncher<AdyenZenleRioOrder>? = null

    /**
     * Registered by key on the activity's registry, since the host fragment is already started
     * here; registering again after a restore hands over a result that came in meanwhile.
     */
    override fun onModelReady(model: PaymentModel) {
        launcher?.unregister()
        val registered = fragment.requireActivity().activityResultRegistry
            .register(RESULT_KEY, ZenlerioAdyenContract()) { setResult(it) }
        launcher = registered
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) registered.unregister()
        })
    }

    override fun onPaymentStarted(model: PaymentModel) {
        launcher?.launch(model as AdyenZenleRioOrder)
    }

    companion object {
        private const val RESULT_KEY = "ZenleRioAdyenDriver"
    }
}
