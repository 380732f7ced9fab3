/*
 * Groups a notification's data into separate string maps, which start empty and can be replaced
 * after construction.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

data class NotificationInfo(
    val notificationId: String = "",
    var remoteData: HashMap<String, String> = HashMap(),
    var notificationData: HashMap<String, String> = HashMap(),
    var actionsData: List<HashMap<String, String>> = ArrayList(),
    var utilsData: HashMap<String, String> = HashMap()
)
