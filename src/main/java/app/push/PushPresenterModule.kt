/*
 * Builds the push presenter as a HuaweiPushHandler. It passes in the HMS token fetcher, the token
 * request service, the notification handler, the dispatchers and the tracker.
 */
package app.push

import analytics5.AnalyticsController
import app.callbacks.HmsTokenFetcher
import dispatchers.DispatcherProvider
import app.notification.HuaweiPushHandler
import app.notification3.PushMessagesPresenter
import app.notifications.push.RemoteNotificationHandler
import pushtoken.RequestService

class PushPresenterModule {
    fun createPushPresenter(
        huaweiApiAccessor: HmsTokenFetcher,
        dispatcherProvider: DispatcherProvider,
        notificationInteractor: RequestService,
        notificationDispatcher: RemoteNotificationHandler,
        tracker: AnalyticsController,
    ): PushMessagesPresenter {
        // Each call creates a new handler, so the caller controls how many instances exist and how
        // long they live.
        return HuaweiPushHandler(
            huaweiApiAccessor = huaweiApiAccessor,
            notificationInteractor = notificationInteractor,
            notificationDispatcher = notificationDispatcher,
            dispatcherProvider = dispatcherProvider,
            tracker = tracker,
        )
    }
}
