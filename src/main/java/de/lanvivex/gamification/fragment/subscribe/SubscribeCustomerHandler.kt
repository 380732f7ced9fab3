/*
 * Subscribes a customer to price alerts from the check-in screen: the email is stored first, the
 * subscription call runs on the caller's dispatcher, and only then are the progress flag cleared
 * and the screen closed on the UI dispatcher.
 */
package de.lanvivex.gamification.fragment.subscribe

import dispatchers.DispatcherProvider
import de.lanvivex.domain.subscribe.data.ScreenInputSource
import de.lanvivex.domain.user.data.Customer
import kotlinx.coroutines.withContext

class SubscribeCustomerHandler(private val addressDao: AddressDaoBase) {

    suspend fun invokeCustomer(customer: Customer) {
        addressDao.emailStore.setEmail(customer.email)

        val checkInSubscriptionResult = addressDao.subscriptionProvider.subscriptionManager().subscribeToPriceAlert(
            customer.email, true, ScreenInputSource.CHECK_IN
        )

        // The progress and navigation updates switch to the UI dispatcher built from the dao's
        // scope.
        withContext(DispatcherProvider.uiDispatcher(addressDao.scope)) {
            addressDao.viewModel.getProgress().setValue(false)

            // The screen is closed whether the subscription succeeded or failed
            if (checkInSubscriptionResult.isSuccess) {
                addressDao.navigator.close()
            }

            if (checkInSubscriptionResult.exceptionOrNull() != null) {
                addressDao.navigator.close()
            }
        }
    }
}
