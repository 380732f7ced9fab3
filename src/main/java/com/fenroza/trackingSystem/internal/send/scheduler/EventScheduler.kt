/*
 * Sends stored tracking events to the server in batches on a timer and adjusts the send period
 * after each outcome. New events enter through schedule, which saves global parameters and the
 * event to persistent storage and may start or force the timer. Each timer tick runs
 * sendEventsFlow on a background coroutine. That flow reads a page of stored events, shapes it
 * with PreSendStrategy and hands it to sendEvents. The send result picks the next timer period and
 * decides whether successRemoteSave runs its post-send handling.
 */
package com.fenroza.trackingSystem.internal.send.scheduler

import android.content.Context
import com.google.gson.Gson
import com.fenroza.trackingSystem.external.init.sdkConfig
import com.fenroza.trackingSystem.internal.collect.meta.MetaManger
import com.fenroza.trackingSystem.internal.collect.meta.maker.IdentityMaker
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.custom.CustomEventInfo
import com.fenroza.trackingSystem.internal.db.entity.EventEntity
import com.fenroza.trackingSystem.internal.db.entity.GlobalParameterEntity
import com.fenroza.trackingSystem.internal.debug.EventDebugger
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.exception.ExceptionScheduler
import com.fenroza.trackingSystem.internal.fill.model.toApiResponseEntity
import com.fenroza.trackingSystem.internal.fill.model.toDb
import com.fenroza.trackingSystem.internal.fill.model.toLocalList
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.model.pojo.BatchEvents
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.RepeatedSendFailure
import com.fenroza.trackingSystem.internal.send.model.pojo.TooLargeBodyException
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.repositoryFabric.network.ApiManager
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isApi
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isOpenApplication
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.strategy.PostSendStrategy
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.strategy.PreSendStrategy
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.timer.TrackingTimer
import kotlinx.coroutines.Dispatchers
import kotlin.math.max

/**
 * Owns one TrackingTimer whose finish callback drives every send; by default the first period is
 * 500 ms, so the first send comes soon after the timer starts.
 */
@Suppress("TooManyFunctions")
internal class EventScheduler(
    private val timer: TrackingTimer = TrackingTimer(500L, "event")
) {

    /**
     * Each collaborator is looked up by type in the DI store on first use, so it must be
     * registered before then; if none is found, the cast throws.
     */
    private val identityMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is IdentityMaker } as IdentityMaker
    }
    private val api by lazy { DIContainer.instance.store?.firstOrNull { it is ApiManager } as ApiManager }
    private val ctx by lazy { DIContainer.instance.store?.firstOrNull { it is Context } as Context }
    private val eventDebugger by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventDebugger } as EventDebugger
    }
    private val exception by lazy {
        DIContainer.instance.store?.firstOrNull { it is ExceptionScheduler } as ExceptionScheduler
    }
    private val metaManger by lazy {
        DIContainer.instance.store?.firstOrNull { it is MetaManger } as MetaManger
    }
    private val flowChanger by lazy {
        DIContainer.instance.store?.firstOrNull { it is CEFlowChanger } as CEFlowChanger
    }

    /**
     * Lets only the first tick use the starting period; after it the period becomes 15 s.
     */
    private var sentOnce = false
    /**
     * Time of the latest tick, used by successRemoteSave to log how long a whole send cycle took.
     */
    private var startImpact = 0L
    /**
     * Set only by startTracking; until then schedule never starts the timer itself.
     */
    private var isStartTracking = false

    init {
        // A tick only launches the send and returns; the timer is restarted by the coroutine's
        // onFinish, not here.
        timer.finish = {
            TSLogger.log("EventScheduler", "startImpact")
            startImpact = System.currentTimeMillis()
            prepareSendEvents()
            if (!sentOnce) {
                sentOnce = true
                timer.updatePeriod(15_000)
            }
        }
    }

    /**
     * Runs on Dispatchers.Default with sendEventsFlow wrapped by catchingSuspend, and onFinish
     * restarts the timer after the launched work.
     */
    private fun prepareSendEvents() = TrackerScope.launch(titleException = "Send events",
        onFinish = { timer.restart() },
        dispatcher = Dispatchers.Default
    ) { ExceptionCollector.catchingSuspend { sendEventsFlow() } }

    /**
     * needSave covers sent, too-large and over-limit batches; any other failed batch restarts the
     * timer here only when isOpenApplication holds for it.
     */
    private suspend fun afterRemoteSave(
        needSave: Boolean,
        sended: List<Event>,
        lastMetaVersion: Long
    ) {
        when {
            needSave -> successRemoteSave(sended, lastMetaVersion)
            isOpenApplication(sended) -> timer.restart()
        }
    }

    /**
     * API events go to the API response repository, events named "attach" are not stored, and
     * every other event goes to the event repository.
     */
    private suspend fun checkAndSave(newEvent: Event) {
        when {
            newEvent.isApi() -> PersistentStorage.get(ctx).apiResponseRepository.add(newEvent.toApiResponseEntity())
            newEvent.name != "attach" -> PersistentStorage.get(ctx).eventRepository.add(newEvent.toDb())
        }
    }

    /**
     * Reads a page with getByVersion(200); the first item of the pair is later used as the client
     * id for meta lookup and removal. An empty page resets the flow and sets the period back to 15
     * s, and action runs only for a non-empty page. The raw page is returned either way.
     */
    private suspend fun checkEvents(
        action: suspend (Pair<Long, List<Event>>) -> Unit
    ): Pair<Long, List<EventEntity>> {
        val storage = PersistentStorage.get(ctx)
        val localData = storage.eventRepository.getByVersion(200)
        if (localData.second.isEmpty()) {
            flowChanger.resetTo { timer.updatePeriod(15_000) }
        } else {
            action(localData.first to localData.second.toLocalList())
        }
        return localData
    }

    /**
     * Stores only values that a non-draft custom event binds as global. Each property value is
     * split at the first "~" into key and value: with global key "city", "city~Oslo" gives
     * ("city", "Oslo"), and "a~b~c" splits into "a" and "b~c".
     */
    private suspend fun saveGlobalParameters(rawEvent: RawEvent<*>, newEvent: Event) {
        val data = rawEvent.data as? CustomEventInfo ?: return
        val customEvent = data.customEvent ?: return
        if (customEvent.isDraft) return
        val keySet = (customEvent.bodyBindings + customEvent.urlBindings)
            .filter { it.isGlobal }
            .map { it.key }
            .toSet()
        val mappedValues = newEvent.property.values.mapNotNull { value ->
            val array = value.split("~", limit = 2)
            if (keySet.contains(array[0])) array else null
        }

        val entities = mappedValues.map { GlobalParameterEntity(it[0], it[1]) }
        PersistentStorage.get(ctx).globalParameterRepository.addAll(entities)
    }

    private suspend fun sendEvents(clientId: Long, identity: String, newData: List<Event>) {
        // Builds the batch meta from the page's client id and the current identity.
        val meta = metaManger.metaBy(clientId, identity)
        val batchEvents = BatchEvents(meta, newData)
        TSLogger.log("EventScheduler", "Batch events", batchEvents)
        TSLogger.logList("EventScheduler", newData, "Send events")
        val result = api.sendEvents(identity, batchEvents)
        val success = result.isSuccess
        val exception = result.exceptionOrNull()

        val isTooLargeBodyException = exception is TooLargeBodyException
        val isRepeatedSendFailureException = exception is RepeatedSendFailure
        val isFailureCountExceeded = exception is RepeatedSendFailure &&
                exception.count > sdkConfig.maxRepeatedFailures

        // Branches are checked in order: a too-large body is only reported, repeated failures set
        // a back-off period, and only a plain success resets the period to 15 s.
        when {
            isTooLargeBodyException ->
                ExceptionCollector.generateException(
                    Exception(
                        "${batchEvents.events.size} were deleted but not sent. Too large body."
                    )
                )

            isRepeatedSendFailureException -> {
                val failureCount = exception.count
                // Back-off grows by 15 s per consecutive failure, capped at 10 min: a count of 3
                // gives 45 000 ms, a count of 50 gives 750 000 capped to 600 000, and a count of 0
                // still gives 15 000.
                val period = (max(1, failureCount) * 15_000L).coerceAtMost(600_000L)
                timer.updatePeriod(period)
                // Once the count passes sdkConfig.maxRepeatedFailures, the batch is reported, and
                // through needSave below it gets the same post-send handling as a sent batch.
                if (isFailureCountExceeded) {
                    ExceptionCollector.generateException(
                        Exception(
                            "Events were deleted but not sent. Count ${batchEvents.events.size}." +
                                    " Reason: ${failureCount} of consecutive requests failed"
                        )
                    )
                }
            }

            // A successful send ends the back-off that earlier failures set.
            success -> timer.updatePeriod(15_000)
        }

        val failureCount = (exception as? RepeatedSendFailure)?.count ?: 0
        TSLogger.log(
            "EventScheduler",
            "send events, success -> $success," +
                    " tooLargeBody -> $isTooLargeBodyException," +
                    " repeated failure count -> $failureCount",
        )

        // The third argument is the page's client id, which successRemoteSave passes on to
        // removeBy.
        afterRemoteSave(
            success || isTooLargeBodyException || isFailureCountExceeded,
            newData,
            clientId
        )
    }

    /**
     * Stamps the meta version that is current when the event is scheduled.
     */
    private fun Event.setMetaVersion() {
        metaVersion = metaManger.currentVersion()
    }

    private suspend fun successRemoteSave(
        newData: List<Event>,
        clientId: Long
    ) {
        // flowChanger gets both a setter for a period it picks from the sent events and a fallback
        // that sets 15 s.
        flowChanger.updateSendPeriodAfter(newData, { timer.updatePeriod(it) }) {
            timer.updatePeriod(15_000)
        }

        // Post-send strategy runs, then the meta for this client id is dropped, the elapsed time
        // since the tick is logged and the timer is restarted.
        PostSendStrategy().build(newData)
        metaManger.removeBy(clientId)
        TSLogger.log(
            "EventScheduler",
            "Impact: ${System.currentTimeMillis() - startImpact} millis",
        )
        timer.restart()
    }

    internal suspend fun schedule(rawEvent: RawEvent<*>, newEvent: Event?) {
        // Null events are ignored, and global parameters are saved before the event is stamped and
        // stored.
        if (newEvent == null) return
        saveGlobalParameters(rawEvent, newEvent)
        newEvent.setMetaVersion()
        TSLogger.log("EventScheduler", "New Event $newEvent")
        checkAndSave(newEvent)
        eventDebugger.onEvent(newEvent)
        // Starts the timer only after startTracking and only when flowChanger is not in
        // immediate-send mode.
        if (isStartTracking && !flowChanger.isImmediateSend()) timer.start()
        flowChanger.ifExistCustom(newEvent) {
            // Send right away once the identity exists
            if (identityMaker.isCreated()) timer.forceFinish()
        }
    }

    /**
     * Returns the identity it read; with an empty identity nothing is read or sent and the timer
     * is only restarted.
     */
    internal suspend fun sendEventsFlow(): String {
        val identity = identityMaker.identity()
        TSLogger.log("EventScheduler", "sendEventsFlow")
        if (identity.isNotEmpty()) {
            checkEvents { localData ->
                val json = Gson().toJson(localData.second)
                TSLogger.log("EventScheduler", "Json", json)
                // Hands the JSON of the page to ExceptionScheduler before any send is tried.
                exception.updateSnapshotEventsFromDB(json)
                TSLogger.log(
                    "EventScheduler",
                    "________________New pack start________________________",
                )
                val result = PreSendStrategy().build(localData.second)
                TSLogger.logList("EventScheduler", result, "Result")
                // PreSendStrategy may leave nothing to send; the flow is then reset just as for an
                // empty page.
                if (result.isEmpty()) {
                    flowChanger.resetTo {
                        timer.updatePeriod(15_000)
                    }
                } else {
                    TSLogger.log(
                        "EventScheduler",
                        "________________New pack send________________________",
                    )
                    sendEvents(localData.first, identity, result)
                }
            }
        } else timer.restart()
        return identity
    }

    /**
     * isStartTracking is set last, after the timer is started and flowChanger's state is restored.
     */
    internal fun startTracking() {
        TSLogger.log("EventScheduler", "startTracking")
        timer.start()
        flowChanger.restore()
        isStartTracking = true
    }
}
