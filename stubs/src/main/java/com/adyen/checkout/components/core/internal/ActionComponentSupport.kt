// Stand-in for Adyen Checkout (not served): what an action component keeps across process death (the payment data
// of the action it handles) and how it hands its results to an observer for as long as the observer's lifecycle
// is started.
package com.adyen.checkout.components.core.internal

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PaymentDataRepository(private val savedStateHandle: SavedStateHandle) {
    var paymentData: String?
        get() = savedStateHandle[PAYMENT_DATA_KEY]
        set(value) {
            savedStateHandle[PAYMENT_DATA_KEY] = value
        }

    private companion object {
        const val PAYMENT_DATA_KEY = "payment_data"
    }
}

class ActionObserverRepository {
    private val observerJobs = mutableListOf<Job>()

    fun <T> addObservers(flow: Flow<T>, lifecycleOwner: LifecycleOwner, coroutineScope: CoroutineScope, callback: (T) -> Unit) {
        observerJobs += flow.flowWithLifecycle(lifecycleOwner.lifecycle).onEach { callback(it) }.launchIn(coroutineScope)
    }

    fun removeObservers() {
        observerJobs.forEach { it.cancel() }
        observerJobs.clear()
    }
}
