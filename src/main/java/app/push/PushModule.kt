/*
 * Factory functions for push wiring. Three of them return the given PushMessagesPresenter under
 * different interfaces, so consumers that receive the same instance share one object. The other
 * two build a NotificationPublisher from a context and dispatchers, and a PushTokenManager from
 * the core bridge and the preferences store.
 */
package app.push

import android.content.Context
import app.bridge2.CoreBridge
import app.callbacks.MapCallback
import app.callbacks.StatusListener
import dispatchers.DispatcherProvider
import app.notification3.PushMessagesPresenter
import app.notification3.PushPresenter
import app.notifications.push.NotificationPublisher
import app.notifications.push.RemoteNotificationHandler
import app.prefs2.DataStorePrefs
import pushtoken.PushTokenManager
import pushtoken.RequestService

/**
 * Provides the given [PushMessagesPresenter] under each contract it implements
 * ([PushPresenter], [MapCallback], [StatusListener]) and builds the notification helpers.
 */
object PushModule {

    /**
     * Returns the argument unchanged, typed as PushPresenter; no new object is created.
     */
    fun providePresenter(pushMessagesPresenter: PushMessagesPresenter): PushPresenter = pushMessagesPresenter

    fun provideNotificationDispatcher(
        context: Context,
        dispatcher: DispatcherProvider
    ): RemoteNotificationHandler = NotificationPublisher(context, dispatcher)

    /**
     * PushTokenManager takes the repository first and the preferences second, which is the reverse
     * of this function's parameter order.
     */
    fun provideNotificationInteractor(
        userPrefsDataStore: DataStorePrefs,
        repository: CoreBridge
    ): RequestService = PushTokenManager(repository, userPrefsDataStore)

    fun provideMessageAccessor(pushMessagesPresenter: PushMessagesPresenter): MapCallback =
        pushMessagesPresenter

    fun provideTokenAccessor(pushMessagesPresenter: PushMessagesPresenter): StatusListener =
        pushMessagesPresenter
}
