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
        // Named arguments map this module's names onto the handler's: notificationInteractor
        // becomes requestService, notificationDispatcher becomes remoteMessageHandler.
        return HuaweiPushHandler(
            huaweiApiAccessor = huaweiApiAccessor,
            requestService = notificationInteractor,
            remoteMessageHandler = notificationDispatcher,
            dispatcherProvider = dispatcherProvider,
            tracker = tracker,
        )
    }
}
