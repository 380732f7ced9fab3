/*
 * Handles a broadcast by reading the current customer once and then sending a share analytics
 * event that carries the customer id and the received intent. Work runs in a coroutine on the
 * injected IO dispatcher, so onReceive returns before the event is sent.
 */
package de.lanvivex.profile.receiver

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import dispatchers.DispatcherProvider
import app.coupon.share.SendShareAction
import app.account.delete.UserProfileInteractor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics5.AnalyticsController

@AndroidEntryPoint
class BraneRioClickReceiver : Hilt_BraneRioClickReceiver() {
    @Inject
    lateinit var customerInteractor: UserProfileInteractor

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Created on first access in onReceive, after Hilt has injected dispatcherProvider, and then
     * reused by later broadcasts.
     */
    val scope by lazy { CoroutineScope(dispatcherProvider.io()) }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        scope.launch {
            // Suspends until the customer flow emits and takes only that first value.
            val customer = customerInteractor.observeCustomer().first()
            withContext(dispatcherProvider.io()) {
                analytics.sendEvent(SendShareAction(customer.customerId, intent))
            }
        }
    }
}
