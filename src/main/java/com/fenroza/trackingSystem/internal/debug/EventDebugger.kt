/*
 * Forwards tracked events to a debug session while one is started, pairing on-screen events with
 * captured screenshots. onRawEvent is the earlier hook: it asks DebugScreenCollector to take a
 * screenshot for on-screen raw events other than attach, and onEvent later looks that screenshot
 * up by the event's id. Intercept events without a screen go straight to the session as API or
 * no-screen data. Fragment attach events are held in memory and merged with stored events before
 * PreSendStrategy builds the events to match. openDebugRequested creates the session, whose state
 * callback drives the shared currentDebugState.
 */
package com.fenroza.trackingSystem.internal.debug

import android.content.Context
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.model.toLocal
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.strategy.PreSendStrategy
import com.fenroza.trackingSystem.internal.utils.TSLogger

class EventDebugger {

    /**
     * Resolved on first use from the DI store; the cast throws if no Context was registered.
     */
    private val ctx by lazy { DIContainer.instance.store?.firstOrNull { it is Context } as Context }
    private val debugScreenCollector by lazy { DIContainer.instance.store?.firstOrNull { it is DebugScreenCollector } as DebugScreenCollector }
    private val preSendStrategy by lazy { PreSendStrategy() }

    /**
     * Fragment attach events held until a show of the same fragment, so they take part in the
     * pre-send build.
     */
    private val attachedFragments = mutableListOf<Event>()

    /**
     * Type-to-action pairs for events that have a screen, compared with type and name of an Event
     * or type and action of a RawEvent.
     */
    private val eventsOnScreen = listOf(
        "activity" to "show",
        "fragment" to "show",
        "fragment" to "attach",
        "dialog_fragment" to "show",
        "alert_dialog" to "show",
        "compose_nav_destination" to "show",
        "view" to "click",
        "custom" to "click",
        "toggle" to "on",
        "toggle" to "off",
        "custom" to "on",
        "custom" to "off",
    )

    private val noScreenEvents = listOf(
        "api_response" to "intercept",
        "custom" to "intercept",
    )

    private val dispatchableEventTypes = eventsOnScreen + noScreenEvents

    private var debugSession: DebugSession? = null

    private fun needTakeScreenshot(rawEvent: RawEvent<*>): Boolean {
        // For example, ("fragment", "attach") is in the list but yields false, so attaches never
        // trigger a screenshot.
        return eventsOnScreen.contains(rawEvent.type to rawEvent.action) && rawEvent.action != "attach"
    }

    private fun updateAttachedFragments(event: Event) {
        // Only a fragment show prunes the list; every other event leaves it unchanged.
        if (event.name == "show" && event.type == "fragment") {
            val iter = attachedFragments.iterator()
            // remove attached fragments with the same object_address as the shown fragment
            while (iter.hasNext()) {
                val address = event.get("object_address")
                val attached = iter.next()
                // A null address never matches, so attached events without object_address stay in
                // the list.
                if (address != null && address == attached.get("object_address"))
                    iter.remove()
            }
        }
    }

    suspend fun onEvent(e: Event) {
        // Everything is ignored unless a session has reported Started and the type-name pair is
        // dispatchable.
        if (currentDebugState != DebugState.Started || !dispatchableEventTypes.contains(e.type to e.name)) return

        TSLogger.log("EventDebugger", "onEvent: $e")
        // === handle no screen events START ===
        if (!eventsOnScreen.contains(e.type to e.name)) {
            if (noScreenEvents.contains(e.type to e.name))
                // API or CE events go as API data and other intercept events as no-screen data;
                // both return before any screenshot lookup.
                if (with(Ext) { e.isApi() } || with(Ext) { e.isCE() }) debugSession?.sendApiData(e)
                else debugSession?.sendNoScreen(e)
            return
        }
        //==== handle no screen events END ===
        if (e.name == "attach") {
            attachedFragments.add(e)
            return
        } else {
            updateAttachedFragments(e)
        }

        // Stored events are converted and combined with pending attach events, and
        // PreSendStrategy's output is searched for the event with e's id.
        val events = PersistentStorage.get(ctx).eventRepository.get()
        val localEvents = events.map { it.toLocal() }
        val allEvents = (localEvents + attachedFragments).toList()
        val processedEvents = preSendStrategy.build(allEvents)
        // not send fake same event for nav host
        val filteredEvent = processedEvents.find { !with(Ext) { e.isNavHostEvent() } && it.property["id"] == e.property["id"] }
        filteredEvent?.let { event ->
            debugScreenCollector.getScreenFor(event.get("id").orEmpty())?.let {
                debugSession?.sendScreen(event, it)
            }
        }
    }

    internal suspend fun onRawEvent(e: RawEvent<*>): RawEvent<*> {
        if (needTakeScreenshot(e)) {
            debugScreenCollector.takeScreenshot(e)
        }
        return e
    }

    fun openDebugRequested(context: Context) {
        // The callback publishes each state to currentDebugState and drops the session once it
        // reports Stopped.
        debugSession = DebugSession(context, onChangeDebugState = { state ->
            currentDebugState = state
            when (state) {
                DebugState.Stopped -> {
                    debugSession = null
                }
                else -> {
                    // no-op
                }
            }
        })
    }

    fun stop() {
        debugSession?.stopSession()
    }

    enum class DebugState {
        Stopped,
        Requested,
        Started,
    }

    companion object {
        private const val TAG = "EventDebugger"
        /**
         * Shared by all instances; it starts at Stopped and changes only through the session
         * callback.
         */
        var currentDebugState: DebugState = DebugState.Stopped
            private set
    }
}
