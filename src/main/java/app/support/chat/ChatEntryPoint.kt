/*
 * Supplies the screen tracker and notification sender that ChatNotificationLauncher reads once at
 * construction.
 */
package app.support.chat

import chatnotification.NotificationSender
import mediator.NavigationMediator

interface ChatEntryPoint {
    val screenTracker: NavigationMediator
    val notificationSender: NotificationSender
}
