/*
 * Routes a payment model to the registered PaymentService of the same type, attaches that service
 * to the fragment with a shared state holder, then starts the payment. A lifecycle observer,
 * registered at construction, handles the fragment's onCreate. It strips the ExtrasCleaner keys
 * from the activity intent. If the state holder already has a model, it reattaches a matching
 * service and restores that payment instead of starting one. Both paths record the chosen service
 * in activeService.
 */
package payment.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.payment.adyen.PaymentService
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentEnvironment
import app.payment.flow.PaymentModelStateHolder
import de.lanvivex.payment.gateway.model.PaymentModel
import extras.ExtrasCleaner

class PaymentFragmentPresenter(
    val fragment: Fragment,
    private var resultHandler: PaymentCallbacks?,
    val paymentServices: Set<PaymentService>,
) : PaymentHandler {


    /**
     * Built once from the fragment and passed to every attached service; onCreate reads its
     * paymentModel to decide whether to restore.
     */
    private val launcher: PaymentModelStateHolder = PaymentModelStateHolder(fragment)

    private var activeService: PaymentService? = null

    override fun startPayment(
        paymentModel: PaymentModel,
        environment: PaymentEnvironment
    ) {
        // The interface default stores the environment in the shared EnvironmentState before the
        // service starts.
        super.startPayment(paymentModel, environment)
        // requireActivity throws if the fragment is not attached to an activity.
        val context = fragment.requireActivity()
        ExtrasCleaner.instance.clearExtras(context)
        // Throws IllegalStateException when no registered service has this model's type.
        val paymentService = resolveService(paymentModel)
        // The service is attached before startPayment, so it already holds the fragment and
        // launcher when the payment begins.
        paymentService.attach(fragment, launcher)
        paymentService.startPayment(paymentModel, resultHandler)
        activeService = paymentService
    }


    init {
        // Registering in init means a presenter built after the fragment was created still gets
        // onCreate, because the lifecycle replays events up to its current state.
        val lifecycleObserver = FragmentLifecycleObserver()
        fragment.lifecycle.addObserver(lifecycleObserver)
    }


    inner class FragmentLifecycleObserver : DefaultLifecycleObserver {


        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            val context = fragment.activity
            val intent = context?.intent
            // With no activity or no intent, extra removal is skipped but restoration below still
            // runs.
            intent?.let {
                val keys = ExtrasCleaner.instance.extraKeys()
                keys.forEach {
                    intent.removeExtra(it)
                }
            }
            val paymentModel = launcher.paymentModel
            if (paymentModel != null) {
                val service = resolveService(paymentModel)
                service.attach(fragment, launcher)
                service.restorePayment(paymentModel, resultHandler)
                activeService = service
            }
        }


        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)

        }
    }


    fun resolveService(paymentModel: PaymentModel): PaymentService {
        return findService(paymentModel)
    }


    private fun findService(paymentModel: PaymentModel): PaymentService {
        // The first match in iteration order wins when several services share a type; an empty set
        // always throws.
        return paymentServices.firstOrNull { it.type == paymentModel.type }
            ?: throw IllegalStateException("Payment service for model type->${paymentModel.type} not registered. ")
    }

}
