/*
 * A base class for payment services that holds a host fragment, a payment model and a callback,
 * and turns each change of the result state into a callback call. The host fragment must be
 * attached before bind or rebind, because both use the lateinit fragment. Both store the model and
 * callback, let subclasses react through the abstract hooks, register fragmentObserver through the
 * fragment and move the state to Loading. Success, Error and Cancel unregister that observer
 * before notifying the callback. A process fragment can be added to a FragmentManager, and rebind
 * removes it again.
 */
package de.lanvivex.payment.gateway.service

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import de.lanvivex.payment.gateway.model.PaymentModel
import kotlin.properties.Delegates
import unnamed.PaymentCallback
import unnamed.PaymentResult
import unnamed.PaymentService
import unnamed.Router
import unnamed.SaveStateManager
import unnamed.el3
import unnamed.fl3
import unnamed.ke1

abstract class PaymentServiceImp<T : PaymentModel> : PaymentService<T> {

    private lateinit var fragment: Fragment
    private var saveStateManager: SaveStateManager? = null

    private var fragmentManager: FragmentManager? = null
    private var processFragment: Fragment? = null

    private lateinit var paymentModel: T
    private var paymentCallback: PaymentCallback? = null

    // Every state change is delivered to the callback within the fragment's lifecycle scope
    private var result: PaymentResult by Delegates.observable<PaymentResult>(PaymentResult.Idle) { _, _, state ->
        fl3.a(getFragment()).b {
            // Idle notifies nothing and Loading keeps the observer registered, so only the three
            // final outcomes detach it.
            when (state) {
                is PaymentResult.Success -> {
                    unregisterObserver()
                    getCallback()?.onPaymentSuccess(state.data)
                }
                is PaymentResult.Error -> {
                    unregisterObserver()
                    getCallback()?.onPaymentError(state.error)
                }
                is PaymentResult.Cancel -> {
                    unregisterObserver()
                    getCallback()?.onPaymentCancel()
                }
                is PaymentResult.Loading -> {
                    getCallback()?.onPaymentLoading()
                }
                PaymentResult.Idle -> {
                }
            }
        }
    }

    private val fragmentObserver = FragmentObserver()

    private fun registerObserver() {
        fragment.V().a(fragmentObserver)
    }

    private fun unregisterObserver() {
        fragment.V().c(fragmentObserver)
    }

    open fun setCallback(callback: PaymentCallback?) {
        this.paymentCallback = callback
    }

    /**
     * The observer is unregistered before it is registered again, so each repeated bind pairs a
     * removal with the new registration.
     */
    override fun bind(model: PaymentModel, callback: PaymentCallback?) {
        unregisterObserver()
        setCallback(callback)
        setPaymentModel(model as T)
        this.onModelPrepared(getPaymentModel())
        registerObserver()
        // Loading is set last, so onPaymentLoading reaches the callback only after the model, the
        // hook and the observer are in place.
        setState(PaymentResult.Loading)
    }

    override fun attachFragment(fragment: Fragment, saveStateManager: SaveStateManager) {
        setFragment(fragment)
        this.saveStateManager = saveStateManager
    }

    /**
     * Unlike bind, this drops any process fragment first, also calls onModelUpdated, and saves the
     * model if a save-state manager was attached.
     */
    override fun rebind(model: PaymentModel, callback: PaymentCallback?) {
        removeProcessFragment()
        unregisterObserver()
        setState(PaymentResult.Loading)
        setCallback(callback)
        setPaymentModel(model as T)
        this.onModelPrepared(getPaymentModel())
        this.onModelUpdated(getPaymentModel())
        registerObserver()
        saveStateManager?.save(getPaymentModel())
    }

    fun getFragment(): Fragment = fragment

    fun getPaymentModel(): T = paymentModel

    open fun getCallback(): PaymentCallback? = paymentCallback

    /**
     * If v9() returns something that is not a Router.RouterOwner, the cast throws.
     */
    fun getRouter(): Router = (getFragment().v9() as Router.RouterOwner).router

    fun getSaveStateManager(): SaveStateManager? {
        return saveStateManager
    }

    /**
     * Stores the manager and fragment so removeProcessFragment can undo this later. Below API N
     * only j is used. From N on, l is tried first, and j is the fallback when l throws
     * IllegalStateException or NullPointerException. On each j path, an IllegalStateException from
     * adding the fragment is rethrown as IllegalArgumentException with the same message, while one
     * from f0 is only printed.
     */
    fun attachProcessFragment(manager: FragmentManager, processFragment: Fragment) {
        this.fragmentManager = manager
        this.processFragment = processFragment
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            try {
                manager.m().e(processFragment, "PaymentServiceImp").j()
                try {
                    manager.f0()
                } catch (ex: IllegalStateException) {
                    ex.printStackTrace()
                }
            } catch (ex: IllegalStateException) {
                throw IllegalArgumentException(ex.message)
            }
        } else {
            try {
                manager.m().e(processFragment, "PaymentServiceImp").l()
            } catch (e: IllegalStateException) {
                try {
                    manager.m().e(processFragment, "PaymentServiceImp").j()
                    try {
                        manager.f0()
                    } catch (ex: IllegalStateException) {
                        ex.printStackTrace()
                    }
                } catch (ex: IllegalStateException) {
                    throw IllegalArgumentException(ex.message)
                }
            } catch (e: NullPointerException) {
                try {
                    manager.m()
                        .e(processFragment, "PaymentServiceImp").j()
                    try {
                        manager.f0()
                    } catch (ex: IllegalStateException) {
                        ex.printStackTrace()
                    }
                } catch (ex: IllegalStateException) {
                    throw IllegalArgumentException(ex.message)
                }
            }
        }
    }

    /**
     * Removes the fragment only when both manager and fragment were stored, and clears both
     * references either way, so a second call does nothing.
     */
    fun removeProcessFragment() {
        val fm = fragmentManager
        val pm = processFragment
        if (fm != null && pm != null)
            fm.m().r(pm).k()

        fragmentManager = null
        processFragment = null
    }

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun setPaymentModel(paymentModel: T) {
        this.paymentModel = paymentModel
    }

    /**
     * The observable handler runs on every assignment, even for an unchanged state, e.g. setting
     * Loading twice notifies onPaymentLoading twice.
     */
    fun setState(state: PaymentResult) {
        this.result = state
    }

    /**
     * Called by bind and rebind after the model is stored; rebind then also calls onModelUpdated
     * right after it.
     */
    abstract fun onModelPrepared(model: T)

    abstract fun onModelUpdated(model: T)

    /**
     * Each call to h0 on the host fragment resets the state to Loading, which notifies the
     * callback again.
     */
    inner class FragmentObserver : ke1 {
        override fun h0(owner: el3) {
            super.h0(owner)
            setState(PaymentResult.Loading)
        }
    }

    companion object
}
