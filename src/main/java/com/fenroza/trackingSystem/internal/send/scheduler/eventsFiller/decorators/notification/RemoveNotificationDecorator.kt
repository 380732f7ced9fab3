/*
 * Cleans stored notification records as one link in a decorator chain. fillInternal loads the
 * saved records once and passes that list to the hidden check, then the age check. A record is
 * hidden when its decrypted create_time matches no active notification of this app. Both checks
 * collect notification_id values and pass them to removeNotifications, which deletes them one at a
 * time from the prolonged event repository.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.fenroza.trackingSystem.internal.db.entity.ProlongedEventEntity
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.toLongOrEmpty
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.decryptParams
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isNotification
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.BaseEventsDecorator
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "RemoveNotificationDecorator"

internal class RemoveNotificationDecorator(decorator: BaseEventsDecorator? = null) :
    BaseEventsDecorator(decorator) {

    /**
     * Resolved on first use by searching the DI store for a Context; if none is found, the cast of
     * null to Context throws.
     */
    private val context by lazy {
        DIContainer.instance
            .store
            ?.find { it is Context } as Context
    }

    // Passes the notifications of this app that are currently shown in the status bar
    private suspend fun activeNotifications(
        action: suspend (
            notifications: List<Notification>,
        ) -> Unit,
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Only notifications whose packageName is this app's count as active.
        action.invoke(notificationManager
            .activeNotifications
            .filter { it.packageName == context.packageName }
            .map { it.notification }
        )
    }

    // A saved notification is hidden when no active notification has its creation time
    private fun isHiddenNotification(createTime: String, notifications: List<Notification>) =
        notifications
            .find { it.`when` == createTime.toLong() }
            .run {
                // Example: a create_time of "42" against active when values 10 and 20 matches
                // nothing, so the record counts as hidden. A non-numeric create_time makes toLong
                // throw.
                this == null
            }

    /**
     * True once more than WEEK_DURATION milliseconds have passed since the record's time property.
     */
    private fun isWeekAgo(entity: ProlongedEventEntity) =
        (System.currentTimeMillis() - entity.property["time"].toLongOrEmpty()) > WEEK_DURATION

    private suspend fun removeHiddenNotifications(savedNotifications: List<ProlongedEventEntity>) {
        activeNotifications { notifications ->
            val hiddenIds = mutableListOf<String>()
            savedNotifications.forEach { entity ->
                entity.property.decryptParams("util_params") {
                    if (it.first == "create_time"
                        && isHiddenNotification(it.second, notifications)
                    ) {
                        entity.property["notification_id"]?.let { id ->
                            hiddenIds.add(id)
                        }
                    }
                }
            }
            // Called inside the callback, so removal starts only after every record has been
            // checked against the same active list.
            removeNotifications(hiddenIds)
        }
    }

    private suspend fun removeNotifications(notifications: List<String>) {
        for (id in notifications) {
            storage().prolongedEventRepository.removeNotification(id)
        }
    }

    /**
     * Age alone decides here, whether or not the notification is still shown.
     */
    private suspend fun removeOldNotifications(savedNotifications: List<ProlongedEventEntity>) {
        savedNotifications
            .filter { isWeekAgo(it) }
            .mapNotNull {
                it.property["notification_id"]
            }
            .run {
                removeNotifications(this)
            }
    }

    private suspend fun removeOpenedNotifications() {
        storage().eventRepository
            .get()
            .filter {
                it.type.isNotification() && it.name == "open"
            }
            .mapNotNull {
                it.property["notification_id"]
            }
            .run {
                removeNotifications(this)
            }
    }

    /**
     * Only stored records change; the events list is left as it is.
     */
    override suspend fun fillInternal(events: MutableList<Event>) {
        // Loaded once, so a record already removed as hidden is still in this list for the age
        // pass.
        val savedNotifications = storage().prolongedEventRepository.getNotifications()

        TSLogger.logList(TAG, savedNotifications, "Saved notifications")
        removeHiddenNotifications(savedNotifications)
        removeOldNotifications(savedNotifications)
    }
}

/**
 * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000.
 */
private const val WEEK_DURATION = 604_800_000L
