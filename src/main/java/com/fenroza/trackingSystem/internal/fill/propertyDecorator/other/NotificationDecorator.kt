package com.fenroza.trackingSystem.internal.fill.propertyDecorator.other

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.NotificationActionInfo
import com.fenroza.trackingSystem.internal.collect.model.info.NotificationInfo
import com.fenroza.trackingSystem.internal.exception.ProblemCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.toIntOrEmpty
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.decryptParams
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.encryptParams
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isNotification
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.ignore.IgnoreUtils

private const val TAG = "NotificationDecorator"

const val NOTIFICATION_PARAMS = "notification_params"
const val REMOTE_PARAMS = "remote_params"
const val REMOTE_DATA = "remote_data"
const val UTIL_PARAMS = "util_params"
const val ACTION_PARAMS = "action_params"
const val ACTIONS_COUNT = "actions_count"

/**
 * Decorates notification events by processing and enriching them with additional metadata.
 *
 * This decorator handles both notification show and open events, processing notification data,
 * remote data, utility data, and action data while applying ignore rules for sensitive information.
 *
 * @property nextDecorator Optional chained decorator for fluent composition of multiple decorators.
 */
internal class NotificationDecorator(
    nextDecorator: BasePropertyDecorator? = null,
) : BasePropertyDecorator(nextDecorator) {
    /**
     * Fills in additional properties for the event based on its type.
     *
     * @param rawEvent The raw event from which data is extracted.
     * @param event The event to be filled with additional information.
     */
    override suspend fun fillInternal(
        rawEvent: RawEvent<*>,
        event: Event,
    ) {
        // Only the "show" and "open" actions of notification events are enriched. Any other action
        // leaves the event untouched.
        when {
            isActionNotification(rawEvent, "show") -> processActionNotificationShow(rawEvent, event)
            isActionNotification(rawEvent, "open") -> processActionNotificationOpen(rawEvent, event)
        }
    }

    /**
     * Processes the action notification open event to extract data from the notification.
     *
     * @param rawEvent The raw event containing data about the notification open action.
     * @param event The event to be enriched with additional action notification data.
     */
    private suspend fun processActionNotificationOpen(
        rawEvent: RawEvent<*>,
        event: Event,
    ) {
        TSLogger.log(TAG, "processActionNotificationOpen")
        // If the data is not NotificationActionInfo, the method returns without reporting
        // anything.
        val eventData = rawEvent.data as? NotificationActionInfo ?: return
        TSLogger.log(TAG, "Notification ID (Open):", eventData.notificationId)

        // Stored events are searched first and the prolonged store second. The first property map
        // whose notification_id matches wins.
        val props =
            notificationPropertiesFromEvent(eventData.notificationId)
                ?: notificationPropertiesFromProlongedEvent(eventData.notificationId)

        // When neither store holds the matching show event, the open event gets no notification
        // properties and is reported as "Notification Expired".
        props?.let {
            fillActionNotificationOpen(event, it, eventData)
        } ?: ProblemCollector.behaviorProblem("Notification Expired", rawEvent.toString())
    }

    /**
     * Processes the action notification show event to extract data from the notification.
     *
     * @param rawEvent The raw event containing data about the notification show action.
     * @param event The event to be enriched with additional action notification data.
     */
    private fun processActionNotificationShow(
        rawEvent: RawEvent<*>,
        event: Event,
    ) {
        TSLogger.log(TAG, "processActionNotificationShow")
        val eventData = rawEvent.data as? NotificationInfo ?: return
        TSLogger.log(TAG, "Notification ID (Show):", eventData.notificationId)
        fillActionNotificationShow(event, eventData)
    }

    /**
     * Checks if the event matches the action notification type.
     *
     * @param rawEvent The event to be checked.
     * @param actionNotification The expected action type (e.g., 'show' or 'open').
     * @return True if the event matches, false otherwise.
     */
    private fun isActionNotification(
        rawEvent: RawEvent<*>,
        actionNotification: String,
    ): Boolean = rawEvent.type.isNotification() && rawEvent.action == actionNotification

    /**
     * Fetches notification properties from a stored event by notification ID.
     *
     * @param notificationId The ID of the notification to retrieve.
     * @return The properties of the notification, or null if not found.
     */
    private suspend fun notificationPropertiesFromEvent(notificationId: String): HashMap<String, String>? {
        val repository = storage().eventRepository
        return repository.get().find { it.property["notification_id"] == notificationId }?.property
    }

    /**
     * Fetches notification properties from a prolonged event store by notification ID.
     *
     * @param notificationId The ID of the notification to retrieve.
     * @return The properties of the notification, or null if not found.
     */
    private suspend fun notificationPropertiesFromProlongedEvent(notificationId: String): HashMap<String, String>? {
        val repository = storage().prolongedEventRepository
        return repository.getNotifications().find { it.property["notification_id"] == notificationId }?.property
    }

    /**
     * Fills the action notification data for the open event.
     *
     * This method processes the notification data, finds the related action data using the action ID,
     * and adds it to the event properties.
     *
     * @param event The event to be filled.
     * @param data The data retrieved from the notification.
     * @param eventData The notification action info from the raw event.
     */
    private fun fillActionNotificationOpen(
        event: Event,
        data: HashMap<String, String>,
        eventData: NotificationActionInfo,
    ) {
        event.property["notification_id"] = eventData.notificationId

        // Add notification and remote param data to event properties
        for ((key, value) in data) {
            // From the stored show event, only the notification and remote param groups are
            // copied. Util params and the other action groups are left out, and only the matched
            // action is added below.
            if (key.startsWith(NOTIFICATION_PARAMS) || key.startsWith(REMOTE_PARAMS)) {
                event.property[key] = value
            }
        }

        // Retrieve the action data based on the action ID
        val action =
            getNotificationActionData(data, eventData.actionId)?.apply {
                // action_id is dropped from the matched action before it is written under
                // ACTION_PARAMS.
                this.remove("action_id")
            }

        // Add action data to event properties if available
        if (action != null) {
            fillNotificationData(event, ACTION_PARAMS, action)
        }
    }

    /**
     * Fills the action notification data for the show event.
     *
     * This method processes the notification data, remote data, utility data, and action data,
     * and adds it to the event properties.
     *
     * @param event The event to be filled.
     * @param eventData The notification info from the raw event.
     */
    private fun fillActionNotificationShow(
        event: Event,
        eventData: NotificationInfo,
    ) {
        // The global ignore setups are merged with the notification's own comma-separated
        // ignoreTracking value, and duplicates are removed. For example,
        // "remote_block,action_block" adds both entries. Entries are not trimmed, so "
        // action_block" would not match. Without ignoreTracking, only the global setups apply.
        val ignores = ignores(eventData.utilsData)

        event.property["notification_id"] = eventData.notificationId

        // Fill notification data
        val notification = getNotificationData(eventData.notificationData, ignores)
        fillNotificationData(event, NOTIFICATION_PARAMS, notification)

        // Fill remote data
        val remote = getRemoteData(eventData.remoteData, ignores)
        // Remote data, and then util data, follow the same grouping. Util data is written
        // unfiltered, so its ignoreTracking entry is included.
        fillNotificationData(event, REMOTE_PARAMS, remote)

        // Fill utility data
        fillNotificationData(event, UTIL_PARAMS, eventData.utilsData)

        // Fill action data
        eventData.actionsData.forEachIndexed { index, data ->
            val actionsCount = index + 1
            // Groups are keyed action_params_0, action_params_1, and so on.
            // getNotificationActionData reads back exactly these keys on open.
            val actionsGroupKey = ACTION_PARAMS + "_" + index
            val action = getActionData(data, ignores)
            fillNotificationData(event, actionsGroupKey, action)
            // After the loop this equals the list size; for example, 3 actions give "3". An empty
            // actions list leaves actions_count unset, so a later open finds no action.
            event.property[ACTIONS_COUNT] = actionsCount.toString()
        }
    }

    /**
     * Fills event properties with encrypted notification data.
     *
     * @param event The event to fill.
     * @param key The key for the data group.
     * @param params The parameters to fill into the event.
     */
    private fun fillNotificationData(
        event: Event,
        key: String,
        params: HashMap<String, String>,
    ) {
        // Later groups overwrite earlier entries if their resulting keys collide.
        event.property.putAll(params.encryptParams(key))
    }

    /**
     * Gets the action notification data and applies ignore rules.
     *
     * @param data The notification action data.
     * @param ignore The list of keys to ignore.
     * @return The filtered action data.
     */
    private fun getActionData(
        data: HashMap<String, String>,
        ignore: List<String>,
    ): HashMap<String, String> =
        if (ignore.contains("all_notification_data") ||
            ignore.contains("action_block")
        ) {
            // The incoming map is modified in place, not copied.
            hideActionData(data)
        } else {
            data
        }

    /**
     * Retrieves the notification-specific action data.
     *
     * @param data The notification data.
     * @param actionId The action ID to search for.
     * @return The action data if found, null otherwise.
     */
    private fun getNotificationActionData(
        data: HashMap<String, String>,
        actionId: String,
    ): HashMap<String, String>? {
        // Indices run from 0 to the stored count minus 1, mirroring the group keys written on
        // show. The first action whose action_id equals actionId is returned.
        repeat(data["actions_count"].toIntOrEmpty()) {
            val tempHashMap = hashMapOf<String, String>()
            data
                .decryptParams("${ACTION_PARAMS}_$it") { property ->
                    tempHashMap[property.first] = property.second
                }
            if (tempHashMap["action_id"] == actionId) {
                return tempHashMap
            }
        }
        return null
    }

    /**
     * Gets the notification data and applies ignore rules.
     *
     * @param data The notification data.
     * @param ignore The list of keys to ignore.
     * @return The filtered notification data.
     */
    private fun getNotificationData(
        data: HashMap<String, String>,
        ignore: List<String>,
    ): HashMap<String, String> =
        if (ignore.contains("all_notification_data") ||
            ignore.contains("notification_block")
        ) {
            // ignoreTracking is removed. Then title, text and big_text are set to the placeholder,
            // and they are added even if they were absent. All other keys are kept.
            hideNotificationData(data)
        } else {
            // Even when nothing is hidden, ignoreTracking is stripped from the notification data.
            data.excludeIgnore()
        }

    /**
     * Gets the remote data for the notification and applies ignore rules.
     *
     * @param data The remote data.
     * @param ignore The list of keys to ignore.
     * @return The filtered remote data.
     */
    private fun getRemoteData(
        data: HashMap<String, String>,
        ignore: List<String>,
    ): HashMap<String, String> =
        if (data.isNotEmpty() &&
            (ignore.contains("all_notification_data") || ignore.contains("remote_block"))
        ) {
            // Blocking applies only to non-empty remote data, so empty remote data stays empty
            // instead of gaining a placeholder. When blocked, all remote keys are replaced by one
            // placeholder entry.
            ignoreRemoteValue()
        } else {
            data
        }

    /**
     * Hides action data by replacing sensitive fields.
     *
     * @param actionData The action data to be hidden.
     * @return The hidden action data.
     */
    private fun hideActionData(actionData: HashMap<String, String>): HashMap<String, String> {
        // The button is overwritten only if it is present, and all other action fields are kept.
        // The map is modified in place.
        actionData["button"]?.run { actionData["button"] = "Data is hidden" }
        return actionData
    }

    /**
     * Hides notification data by replacing sensitive fields.
     *
     * @param notificationData The notification data to be hidden.
     * @return The hidden notification data.
     */
    private fun hideNotificationData(notificationData: HashMap<String, String>): HashMap<String, String> =
        notificationData.excludeIgnore().apply {
            put("title", "Data is hidden")
            put("text", "Data is hidden")
            put("big_text", "Data is hidden")
        }

    /**
     * Ignores sensitive remote data and replaces it with placeholder text.
     *
     * @return The filtered remote data.
     */
    private fun ignoreRemoteValue(): HashMap<String, String> = hashMapOf("remote_data" to "Data is hidden")

    /**
     * Determines which data should be ignored based on utility ignore rules.
     *
     * @param data The utility data to check for ignore rules.
     * @return A list of keys to ignore.
     */
    private fun ignores(data: HashMap<String, String>): List<String> =
        (
            IgnoreUtils.ignoreSetups +
                (
                    data["ignoreTracking"]?.split(",")
                        ?: emptyList()
                )
        ).distinct()

    /**
     * Removes the "ignoreTracking" entry from the given data map.
     *
     * @receiver The data map from which to remove the entry.
     * @return The modified map.
     */
    private fun HashMap<String, String>.excludeIgnore(): HashMap<String, String> =
        apply {
            // This modifies the receiver itself, so the caller's map loses ignoreTracking too.
            remove("ignoreTracking")
        }
}
