/*
 * Builds notification events from state kept per thread. On one thread, initRemoteMessage or
 * handleFCMIntent bind remote message data, updateActionIntent stamps ids into outgoing intents,
 * and collectActionIntents records the action id for each PendingIntent. processNotification then
 * consumes that thread's NotificationCollectorInfo, builds a NotificationInfo, sends it to the
 * EventPipeline, and clears and removes the state. Because the state is keyed by thread id, these
 * calls must all happen on the same thread to see each other's data. Collaborators are looked up
 * lazily from DIContainer's store.
 */
package com.fenroza.trackingSystem.internal.utils.notificationCollector

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.fenroza.trackingSystem.external.init.sdkConfig
import com.fenroza.trackingSystem.internal.collect.event.ActivityStore
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.NotificationInfo
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.send.background.BackgroundSendManager
import com.fenroza.trackingSystem.internal.send.background.StartPlace
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.ignore.IgnoreUtils
import com.fenroza.trackingSystem.internal.utils.notificationCollector.model.NotificationActionType
import com.fenroza.trackingSystem.internal.utils.notificationCollector.model.NotificationCollectorInfo
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import androidx.work.ExistingWorkPolicy

// Properties
// NotificationInfo
private const val NOTIFICATION_DATA_ID = "id"
private const val NOTIFICATION_DATA_CHANNEL_ID = "channel_id"
const val TITLE = "title"
const val TEXT = "text"
const val BIG_TEXT = "big_text"

// PendingIntent
const val ACTION_ID = "action_id"
const val ACTION = "action"
const val BUTTON = "button"

// Extra
const val NOTIFICATION_ID = "notification_id"

const val CREATE_TIME = "create_time"

const val REMOTE_MESSAGE_DATA = "remote_message_data"

private const val TAG = "NotificationCollector"

class NotificationCollector {
    /**
     * Takes the first store entry of this type on first access; the non-null cast throws if the
     * store is null or holds no such entry.
     */
    private val eventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }

    private val activitiesStore by lazy {
        DIContainer.instance.store?.firstOrNull { it is ActivityStore } as ActivityStore
    }

    private val backgroundManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is BackgroundSendManager } as BackgroundSendManager
    }

    // Collector state per thread id
    private val notificationCollectorInfos =
        ConcurrentHashMap<Long, NotificationCollectorInfo>()

    /**
     * The current thread's id selects the state, which is created on first use.
     */
    private fun withCurrentNotificationCollectorInfo(
        block: (NotificationCollectorInfo) -> Unit
    ) {
        val threadId: Long = Thread.currentThread().id
        block(
            notificationCollectorInfos.safeComputeIfAbsent(threadId) {
                NotificationCollectorInfo(threadId)
            }
        )
    }

    /**
     * Entry points that write state go through this so bindNotificationIdIfNeeded runs before
     * their block. collectActionIntents uses the plain variant instead.
     */
    private fun withInitCurrentNotificationCollectorInfo(
        block: (NotificationCollectorInfo) -> Unit
    ) {
        withCurrentNotificationCollectorInfo {
            it.bindNotificationIdIfNeeded()
            block(it)
        }
    }

    /**
     * The state is cleared and dropped only after the block returns normally, so the next
     * notification on this thread starts fresh.
     */
    private fun withRemoveCurrentNotificationCollectorInfo(
        block: (NotificationCollectorInfo) -> Unit
    ) {
        withCurrentNotificationCollectorInfo {
            block(it)
            it.clear()
            notificationCollectorInfos.remove(it.threadId)
        }
    }

    fun initRemoteMessage(message: RemoteMessage) {
        withInitCurrentNotificationCollectorInfo {
            TSLogger.log(TAG, "initRemoteMessage")
            it.bindRemoteMessageData(message)
        }

    }

    fun handleFCMIntent(intent: Intent) {
        withInitCurrentNotificationCollectorInfo {
            TSLogger.log(TAG, "initFCMIntent")
            // A null result (another action, a duplicate or a non-gcm type) binds nothing, but the
            // state has still been initialised.
            val remoteMessage = FCMIntentHandler.obtainRemoteMessage(intent)
            remoteMessage?.let { message ->
                it.bindRemoteMessageData(message)
            }
        }
    }

    /**
     * If another writer inserts between the lookup and putIfAbsent, that existing value is
     * returned and the freshly built one is discarded.
     */
    private fun <K, V> ConcurrentHashMap<K, V>.safeComputeIfAbsent(
        key: K,
        mappingBlock: (K) -> V
    ): V {
        return getOrElse(key) {
            val item = mappingBlock(key)
            putIfAbsent(key, item) ?: item // if putIfAbsent is not null, return it
        }
    }

    /**
     * Always contains the id. channel_id is added only on API 26+, and title, text and big_text
     * only when present.
     */
    private fun makeNotificationData(
        notificationId: String, notification: Notification
    ): HashMap<String, String> {
        return hashMapOf<String, String>().apply {

            put(NOTIFICATION_DATA_ID, notificationId)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                put(NOTIFICATION_DATA_CHANNEL_ID, notification.channelId)
            }

            notification.extras?.let { bundle ->
                bindPropertyFromExtra(bundle, Notification.EXTRA_TITLE, TITLE, this)
                bindPropertyFromExtra(bundle, Notification.EXTRA_TEXT, TEXT, this)
                bindPropertyFromExtra(bundle, Notification.EXTRA_BIG_TEXT, BIG_TEXT, this)
            }

        }
    }

    private fun bindPropertyFromExtra(
        bundle: Bundle,
        extraName: String,
        propertyName: String,
        property: HashMap<String, String>
    ) {
        // bind the extra's string value to the property in the properties hashMap
        bundle.getString(extraName)?.let { text ->
            property[propertyName] = text
        }
    }

    private fun makeUtilsData(notification: Notification): HashMap<String, String> {
        return hashMapOf<String, String>().apply {
            notification.extras.saveIgnoreSetups(this)
            // The notification's when timestamp in epoch milliseconds, stored as a decimal string.
            put(CREATE_TIME, notification.`when`.toString())
        }
    }

    /**
     * Writes the action id and the type's title. Button clicks also get the button label, and a
     * null label is stored as the text "null".
     */
    private fun fillPendingIntentData(
        properties: HashMap<String, String>,
        actionType: NotificationActionType,
        actionId: String,
        buttonAction: Notification.Action? = null
    ) {
        properties.put(ACTION_ID, actionId)
        properties.put(ACTION, actionType.title)
        when (actionType) {
            NotificationActionType.CONTENT_CLICK -> {}
            NotificationActionType.BUTTON_CLICK -> {
                properties[BUTTON] = buttonAction?.title.toString()
            }
        }
    }

    /**
     * The result is empty when there is no contentIntent or no recorded action id for it.
     */
    private fun makeContentPendingIntent(
        notification: Notification,
        notificationCollectorInfo: NotificationCollectorInfo
    ): HashMap<String, String> {
        val properties = hashMapOf<String, String>()

        // create properties for contentIntent
        notification.contentIntent?.let { pendingIntent ->
            notificationCollectorInfo.getActionId(pendingIntent)?.let { actionId ->
                fillPendingIntentData(properties, NotificationActionType.CONTENT_CLICK, actionId)
            }
        }
        return properties
    }

    private fun makeActionsPendingIntent(
        notification: Notification,
        notificationCollectorInfo: NotificationCollectorInfo
    ): List<HashMap<String, String>> {
        val actionsProperties = mutableListOf<HashMap<String, String>>()

        // Each button adds a map even when its intent has no recorded id, so the list stays
        // index-aligned with notification.actions.
        notification.actions?.forEach { buttonAction ->
            actionsProperties.add(hashMapOf<String, String>().apply {
                val pendingIntent = buttonAction.actionIntent
                notificationCollectorInfo.getActionId(pendingIntent)?.let { actionId ->
                    fillPendingIntentData(
                        this,
                        NotificationActionType.BUTTON_CLICK,
                        actionId,
                        buttonAction
                    )
                }
            })
        }
        return actionsProperties
    }

    private fun makePendingActions(
        notification: Notification,
        notificationCollectorInfo: NotificationCollectorInfo
    ): List<HashMap<String, String>> {
        // The content map is always first. For example, two buttons give three maps, the first
        // possibly empty.
        return mutableListOf<HashMap<String, String>>().apply {
            add(makeContentPendingIntent(notification, notificationCollectorInfo))
            addAll(makeActionsPendingIntent(notification, notificationCollectorInfo))
        }
    }

    private fun makeNotificationInfo(
        notificationId: String,
        notification: Notification,
        notificationCollectorInfo: NotificationCollectorInfo
    ): NotificationInfo {
        return NotificationInfo(
            notificationCollectorInfo.notificationId,
            HashMap(notificationCollectorInfo.remoteMessageData),
            makeNotificationData(notificationId, notification),
            makePendingActions(notification, notificationCollectorInfo),
            makeUtilsData(notification),
        )
    }

    fun processNotification(id: String, notification: Notification) {
        withRemoveCurrentNotificationCollectorInfo {
            // processNotification
            TSLogger.log(TAG, "processNotification")

            // With no activity tracked, a background send is scheduled; KEEP leaves already
            // pending work in place instead of replacing it.
            if (activitiesStore.isEmpty())
                backgroundManager.schedulingSend(
                    point = StartPlace.NOTIFICATION,
                    policy = ExistingWorkPolicy.KEEP
                )

            val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notification.channelId
            } else {
                null
            }

            // Below API 26 the channel is null and the event is always sent. Otherwise listed
            // channels are skipped, but the thread state is removed either way.
            if (channelId == null || !sdkConfig.skipNotificationChannels.contains(channelId)) {
                eventPipeline.trySend(
                    RawEvent.makeEvent(
                        makeNotificationInfo(id, notification, it)
                    )
                )
            }
        }
    }

    private fun Bundle.saveIgnoreSetups(property: HashMap<String, String>) {
        // Present only when the extras carry a string list under "ignoreTracking"; IgnoreUtils
        // turns it into one string.
        getStringArrayList("ignoreTracking")?.let {
            property["ignoreTracking"] = with(IgnoreUtils) { it.toIgnoreString() }
        }
    }

    fun updateActionIntent(intent: Intent) {
        // Each call stamps a new action id; collectActionIntents later reads it back from the same
        // intent.
        withInitCurrentNotificationCollectorInfo {
            intent.putExtra(NOTIFICATION_ID, it.notificationId)
            intent.putExtra(ACTION_ID, Ext.generateId())
            intent.putExtra(REMOTE_MESSAGE_DATA, it.remoteMessageData)
        }
    }

    fun collectActionIntents(pending: PendingIntent, intent: Intent) {
        withCurrentNotificationCollectorInfo {
            // Intents without an action id are ignored, though the thread state is still created
            // if absent.
            intent.getStringExtra(ACTION_ID)
                ?.let { actionId ->
                    it.bindActionId(pending, actionId)
                }
        }
    }
}
