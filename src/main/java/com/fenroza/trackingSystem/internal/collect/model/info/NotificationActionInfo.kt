/*
 * Names a notification and one of its actions, plus optional message data.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

data class NotificationActionInfo(
    val notificationId: String = "",
    val actionId: String = "",
    val remoteMessageData: HashMap<String, String>? = null
)
