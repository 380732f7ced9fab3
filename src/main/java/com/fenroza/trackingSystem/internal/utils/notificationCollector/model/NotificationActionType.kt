/*
 * Names the two ways a notification is acted on, each with a readable title.
 */
package com.fenroza.trackingSystem.internal.utils.notificationCollector.model

internal enum class NotificationActionType(internal val title: String) {
    CONTENT_CLICK("Notification click"),
    BUTTON_CLICK("Button click");
}
