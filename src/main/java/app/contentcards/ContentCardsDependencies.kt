/*
 * Declares the notification center mediator and dispatcher provider that content-card code needs.
 */
package app.contentcards

import dispatchers.DispatcherProvider
import notifications.NotificationCenterMediator

interface ContentCardsDependencies {

    val notificationCenterMediator: NotificationCenterMediator

    val dispatcherProvider: DispatcherProvider
}
