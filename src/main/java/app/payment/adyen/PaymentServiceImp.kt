/*
 * Base class for a payment service that shows progress and results to a merchant callback. A host
 * fragment is attached first; then startPayment or restorePayment installs the callbacks and
 * model, lets subclasses react through the abstract hooks, and moves the state to Processing.
 * Every later state change, whether from setResult or from a coroutine that fails inside
 * launchInScope, goes through the observable state property. That property notifies the callback
 * once the fragment is resumed, and on a terminal result it removes any fragment added by
 * navigateToFragment. Dependencies are built lazily from serviceDeps, and the two that need the
 * activity application need attach to have run first.
 */
package app.payment.adyen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistry
import app.common.launchWhenResumed
import logging.Logger2
import app.payment.flow.PaymentCallbacks
import app.payment.flow.PaymentModelStateHolder
import app.payment.flow.PaymentState
import app.payment3.PaymentModuleProvider
import app.payment3.PaymentModuleProviderContract
import de.lanvivex.core.CoreV2
import de.lanvivex.payment.gateway.model.PaymentModel
import dispatchers.DispatcherProvider
import dispatchers.withIo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import preferences2.PreferencesDataStorage

abstract class PaymentServiceImp(
    serviceDeps: PaymentModuleProviderContract = PaymentModuleProvider,
) : PaymentService {

    /**
     * Called by both startPayment and restorePayment, after merchantCallback and paymentModel are
     * set and before state becomes Processing.
     */
    abstract fun onModelReady(model: PaymentModel)
    /**
     * Called only by startPayment, after state is already Processing.
     */
    abstract fun onPaymentStarted(model: PaymentModel)

    /**
     * Set only by startPayment or restorePayment; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentModel: PaymentModel
    lateinit var fragment: Fragment
    /**
     * startPayment saves the model into this only when it is also a PaymentModelStateHolder;
     * restorePayment never writes to it.
     */
    var saveStateManager: SavedStateRegistry.SavedStateProvider? = null

    /**
     * Set together with pendingFragment by navigateToFragment and cleared together by
     * removeFragment. A second navigation overwrites both references.
     */
    var fragmentManager: FragmentManager? = null
    var pendingFragment: Fragment? = null

    val dispatcherProvider: DispatcherProvider by lazy {
        serviceDeps.createPaymentConfigProvider()
    }

    /**
     * Needs attach to have set fragment first, or the first access throws.
     */
    val coreService: CoreV2 by lazy {
        serviceDeps.createApiClient(fragment.requireActivity().application)
    }

    /**
     * Cleared on the IO dispatcher at the start of every startPayment, but not by restorePayment.
     */
    val repository: PreferencesDataStorage by lazy {
        serviceDeps.createVaultManager(fragment.requireActivity().application)
    }

    open var merchantCallback: PaymentCallbacks? = null

    /**
     * One shared instance. Start and restore remove it before adding it again, so a repeated call
     * does not stack registrations on the fragment lifecycle.
     */
    private val lifecycleObserver = LifecycleObserverImpl()

    // Every state change is forwarded to the merchant once the host fragment allows it.
    private var state: PaymentState by Delegates.observable(PaymentState.Idle) { _, _, newValue ->
        fragment.launchWhenResumed {
            Logger2.log(this@PaymentServiceImp, "PaymentServiceImp_$newValue")

            when (newValue) {
                is PaymentState.Success -> {
                    // Success, Failed and Canceled detach the process fragment before notifying
                    // the callback; Processing and Redirected leave it in place.
                    removeFragment()
                    merchantCallback?.onSuccess(newValue.bundle)
                }

                is PaymentState.Failed -> {
                    removeFragment()
                    merchantCallback?.onFailure(newValue.error)
                    newValue.error.printStackTrace()
                }

                is PaymentState.Canceled -> {
                    removeFragment()
                    merchantCallback?.onCancelled()
                }

                is PaymentState.Processing -> merchantCallback?.onProcessing()
                is PaymentState.Redirected -> merchantCallback?.onRedirect(newValue.route)
                // Idle is only the initial value and produces no callback.
                PaymentState.Idle -> Unit
            }
        }
    }

    /**
     * Work launched here belongs to the activity's lifecycleScope, so it is cancelled when the
     * activity is destroyed.
     */
    protected val activityScope
        get() = fragment.requireActivity().lifecycleScope

    protected val childManager
        get() = fragment.childFragmentManager

    /**
     * Must run before startPayment or restorePayment, which read fragment.
     */
    override fun attach(fragment: Fragment, saveStateManager: SavedStateRegistry.SavedStateProvider) {
        Logger2.log(this@PaymentServiceImp, "PaymentServiceImp_initialize")
        this.fragment = fragment
        this.saveStateManager = saveStateManager
    }

    override fun startPayment(model: PaymentModel, callbacks: PaymentCallbacks?) {
        Logger2.log(this@PaymentServiceImp, "PaymentServiceImp_provideToMerchant")
        // The clear runs asynchronously, and the lines below do not wait for it. If it throws, the
        // state becomes Failed through launchInScope's handler.
        activityScope.launchInScope(dispatcherProvider.withIo()) { repository.clearAll() }
        // Drops any process fragment left from an earlier payment before the new one begins.
        removeFragment()
        unregisterLifecycleObserver()
        merchantCallback = callbacks
        paymentModel = model
        onModelReady(paymentModel)
        // Set before onPaymentStarted, with callbacks and the model in place, so a result that it
        // sets at once (the cancellable presenter's Success) follows Processing and stays final.
        state = PaymentState.Processing
        onPaymentStarted(paymentModel)
        registerLifecycleObserver()
        (saveStateManager as? PaymentModelStateHolder)?.paymentModel = paymentModel
    }

    /**
     * Unlike startPayment, this keeps stored data and any attached fragment, and skips
     * onPaymentStarted and saving the model.
     */
    override fun restorePayment(model: PaymentModel, callbacks: PaymentCallbacks?) {
        Logger2.log(this@PaymentServiceImp, "PaymentServiceImp_restoreToMerchant")
        unregisterLifecycleObserver()
        merchantCallback = callbacks
        paymentModel = model
        onModelReady(paymentModel)
        registerLifecycleObserver()
        // Here the observer is registered before Processing is set, the reverse of the order in
        // startPayment.
        state = PaymentState.Processing
    }

    private fun registerLifecycleObserver() {
        fragment.lifecycle.addObserver(lifecycleObserver)
    }

    private fun unregisterLifecycleObserver() {
        fragment.lifecycle.removeObserver(lifecycleObserver)
    }

    // Uncaught failures of the launched block end the payment as failed.
    protected fun CoroutineScope.launchInScope(
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        val expectionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                // Assigning Failed goes through the state observer, so the fragment is removed and
                // onFailure is called once the fragment is resumed.
                state = PaymentState.Failed(exception)
            }
        }

        launch(context + expectionHandler, CoroutineStart.DEFAULT, block)
    }

    protected fun navigateToFragment(manager: FragmentManager, processFragment: Fragment) {
        fragmentManager = manager
        pendingFragment = processFragment
        // A fixed tag is used for every process fragment, and the commit tolerates state loss via
        // commitTransaction.
        fragmentManager?.commitTransaction { add(processFragment, "PaymentServiceImp") }
        Logger2.log(this@PaymentServiceImp, "PaymentServiceImp_navigateToFragment")
    }

    private fun removeFragment() {
        val frag = fragmentManager
        val pending = pendingFragment

        // If either reference is missing, nothing is removed, but both are still cleared and the
        // call is logged, so a repeated call only logs.
        if (frag != null && pending != null) {
            frag.commitTransaction {
                remove(pending)
            }
        }
        fragmentManager = null
        pendingFragment = null
        Logger2.log(this@PaymentServiceImp, "PaymentServiceImp_removeFragment")
    }

    /**
     * Lets subclasses and their collaborators report any state. Each call triggers a notification,
     * even when it repeats the previous state.
     */
    fun setResult(result: PaymentState) {
        state = result
    }

    protected fun requireFragment(): Fragment = fragment ?: error("Fragment cannot be null")

    protected fun FragmentManager.commitTransaction(fragmentTransaction: FragmentTransaction.() -> Unit) {
        beginTransaction()
            .apply { fragmentTransaction(this) }
            .commitAllowingStateLoss()
    }

    private class LifecycleObserverImpl : DefaultLifecycleObserver

    companion object
}
