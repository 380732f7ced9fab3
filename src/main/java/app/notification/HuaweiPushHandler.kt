/*
 * Requests a push token from the injected fetcher and passes it to the shared base handler. The
 * work runs on the base class's scope() in a new coroutine. A successful, non-null token goes to
 * onToken, and a failure only logs its message. getDispatcher tags the tokens this handler
 * delivers with the PushToken.HuaweiToken kind.
 */
package app.notification

import analytics5.AnalyticsController
import app.callbacks.HmsTokenFetcher
import app.notification3.AbstractNotificationHandler
import app.notifications.push.RemoteNotificationHandler
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import unnamed.Logger
import push.token.PushToken
import pushtoken.RequestService

class HuaweiPushHandler(
    private val huaweiApiAccessor: HmsTokenFetcher,
    notificationInteractor: RequestService,
    notificationDispatcher: RemoteNotificationHandler,
    dispatcherProvider: DispatcherProvider,
    tracker: AnalyticsController
) : AbstractNotificationHandler(
    notificationInteractor,
    notificationDispatcher,
    dispatcherProvider,
    tracker
) {

    override fun getDispatcher(): PushToken = PushToken.HuaweiToken

    override fun enableNotifications() {
        scope().launch {
            huaweiApiAccessor.fetchToken().also {
                if (it.isSuccess) {
                    // A success can still carry a null token. The token is logged either way, but
                    // only a non-null one reaches onToken.
                    it.getOrNull().let { token ->
                        Logger.log(TAG, "Token: $token")
                        token?.let { onToken(token) }
                    }
                }

                // This check is separate from the success branch. A failed fetch logs its message,
                // or an empty string when the exception has none.
                it.exceptionOrNull()?.let { ex ->
                    Logger.log(TAG, ex.message.orEmpty())
                }
            }
        }
    }
}
