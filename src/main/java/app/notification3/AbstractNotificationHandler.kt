/*
 * Passes remote push data to a handler and, on background coroutines, reports the push token and
 * dispatcher changes to a request service. Subclasses supply the default dispatcher and how
 * notifications are enabled, while a tracker flag can switch the reported dispatcher to Braze.
 */
package app.notification3

import analytics5.AnalyticsController
import dispatchers.DispatcherProvider
import app.lifecycle.ext2.CoroutineScopeHolder
import app.notifications.push.RemoteNotificationHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import push.token.PushToken
import pushtoken.RequestService

abstract class AbstractNotificationHandler(
    private val notificationInteractor: RequestService,
    private val notificationDispatcher: RemoteNotificationHandler,
    private val dispatcherProvider: DispatcherProvider,
    private val tracker: AnalyticsController,
) : NotificationHandler {

    private val scopeFactory = CoroutineScopeHolder()

    override fun onRemoteData(remoteData: Map<String, String>) {
        notificationDispatcher.onRemoteDataReceived(remoteData)
    }

    override fun onToken(token: String) {
        tracker.setToken(token)

        // The tracker gets the token at once; the submit runs in an IO-dispatched scope, so it may
        // finish after this returns.
        scope().launch {
            notificationInteractor.submitForm(token, resolveDispatcher().value)
        }
    }

    override fun onEnabledChanged(enabled: Boolean) {
        if (enabled) {
            enableNotifications()
        } else {
            disableNotifications()
        }
    }

    override fun onDispatcherChanged(useBraze: Boolean) {
        scope().launch {
            notificationInteractor.fetchByCode(
                when {
                    useBraze -> PushToken.BrazeToken.value
                    else -> getDispatcher().value
                }
            )
        }
    }

    abstract fun getDispatcher(): PushToken

    abstract fun enableNotifications()

    fun disableNotifications() {
        scope().launch {
            notificationInteractor.fetchByKey(
                resolveDispatcher().value
            )
        }
    }

    /**
     * Asks the holder for a scope on the provider's IO dispatcher on every call.
     */
    fun scope(): CoroutineScope {
        return scopeFactory.createScope(dispatcherProvider.io())
    }

    private fun resolveDispatcher(): PushToken {
        // Braze is chosen only when the DefaultBrazeDispatcher flag is true and the tracker
        // settings are running; a missing flag counts as false.
        return when {
            isBrazeDispatcherEnabled() -> PushToken.BrazeToken
            else -> getDispatcher()
        }
    }

    fun isBrazeDispatcherEnabled(): Boolean {
        val value = tracker.settings.flags["DefaultBrazeDispatcher"] ?: false
        val enabled = tracker.settings.isRunning()
        return value && enabled
    }

    companion object {
        val TAG: String = AbstractNotificationHandler::class.java.simpleName
    }
}
