/*
 * Chooses a payment service by the model's type, starts or resumes payments through it, and tracks
 * the service in use. Construction creates a FragmentObserver and hands it to fragment.V().a. When
 * the observer's a1 runs, each service gets the fragment and the shared state holder, and any
 * pending model is restored. Both startPayment and the observer store the chosen service in
 * currentService. Subclasses can override resolveService and registeredService to change which
 * services are looked up.
 */
package de.lanvivex.payment.gateway.strategy

import androidx.fragment.app.Fragment
import de.lanvivex.payment.gateway.model.PaymentModel
import java.io.InvalidObjectException
import unnamed.DefaultLifecycleObserver
import unnamed.LifecycleOwner
import unnamed.PaymentConfig
import unnamed.PaymentService
import unnamed.PaymentStateHolder

internal abstract class PaymentStrategyImpl(
    val fragment: Fragment,
    private var config: PaymentConfig?,
    private val paymentServices: Set<PaymentService<*>>
) {
    private val viewModel = PaymentStateHolder(fragment)

    /**
     * Set only after pay or restore returns, so if either throws, the previous service stays
     * recorded.
     */
    private var currentService: PaymentService<*>? = null

    open val registeredService: Set<PaymentService<*>>
        get() = paymentServices

    init {
        fragment.V().a(FragmentObserver())
    }

    open fun resolveService(model: PaymentModel): PaymentService<*> {
        return findService(model)
    }

    open fun startPayment(model: PaymentModel) {
        val service = resolveService(model)
        service.pay(model, config)

        currentService = service
    }

    /**
     * Returns the first service in registeredService whose type equals model.type. If none
     * matches, it throws InvalidObjectException, which also stops startPayment. Lookup uses the
     * overridable registeredService, while attaching uses paymentServices.
     */
    fun <T : PaymentModel> findService(model: T): PaymentService<*> {
        return registeredService.find {
            it.type == model.type
        } ?: throw InvalidObjectException("Payment service for model type->${model.type} not registered. ")
    }

    inner class FragmentObserver : DefaultLifecycleObserver {
        // Attaches every service to the fragment and restores a pending payment, if any.
        override fun a1(owner: LifecycleOwner) {
            super.a1(owner)
            paymentServices.forEach { service: PaymentService<*> -> service.attach(fragment, viewModel) }
            viewModel.pendingModel()?.let { model: PaymentModel ->
                val service = resolveService(model)
                service.restore(model, config)

                currentService = service
            }
        }
    }
}
