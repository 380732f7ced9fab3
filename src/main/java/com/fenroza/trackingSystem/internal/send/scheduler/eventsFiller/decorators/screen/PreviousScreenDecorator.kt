/*
 * Fills previous-screen properties on the screen events of a batch. Stored screens from the
 * prolonged event repository are combined with the batch's screen events, and parent and child
 * links come from matching parent_screen_id to screen_id. Children of open pager pages are first
 * tagged with is_pager. Then each open screen gets prev_screen_id, prev_screen_name and
 * prev_screen_tag from the most recent eligible screen, or gets prev_not_exist. Events are changed
 * in place; none are added or removed.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.screen

import com.fenroza.trackingSystem.internal.exception.ProblemCollector.Companion.makeSnapshot

import com.fenroza.trackingSystem.internal.exception.ProblemCollector
import com.fenroza.trackingSystem.internal.fill.model.toLocal
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.toLongOrEmpty
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isOpenScreen
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isScreen
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.isVPPage
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.BaseEventsDecorator

/**
 * Placeholder values, written when an open screen should have a predecessor but none was found.
 */
const val EMPTY_PREV_SCREEN_ID = "empty_prev_screen_id"
const val EMPTY_PREV_SCREEN_NAME = "empty_prev_screen_name"
/**
 * Property key set to "true" when the event has no previous screen; while it is set, the three
 * keys below are not written.
 */
const val PREV_NOT_EXIST = "prev_not_exist"
const val PREV_SCREEN_ID = "prev_screen_id"
const val PREV_SCREEN_NAME = "prev_screen_name"
const val PREV_SCREEN_TAG = "prev_screen_tag"
private const val TAG = "PreviousScreenDecorator"

class PreviousScreenDecorator(decorator: BaseEventsDecorator? = null) : BaseEventsDecorator(decorator) {
    /**
     * Takes the direct children and inserts each child's own children right after it, so the list
     * holds children and grandchildren. Entries without a screen_id are dropped and duplicate ids
     * are removed, keeping first-seen order.
     */
    private fun getChildStack(event: Event, screens: List<Event>): List<String> {
        val stack = getChildren(event, screens).toMutableList()
        // Children are inserted right after the current element and the iterator moves past them
        val iterator = stack.listIterator()
        while (iterator.hasNext()) {
            val current = iterator.next()
            getChildren(current, screens).forEach { iterator.add(it) }
        }
        return stack
            .filter { it.property["screen_id"] != null }
            .map { it.property["screen_id"]!! }
            .distinct()
    }

    private fun getChildren(event: Event, screens: List<Event>): List<Event> {
        return screens.filter { it.property["parent_screen_id"] == event.property["screen_id"] }
    }

    private fun getParent(event: Event, screens: List<Event>): Event? {
        return screens.firstOrNull { event.property["parent_screen_id"] == it.property["screen_id"] }
    }

    /**
     * Walks parent links upward, nearest parent first. If any ancestor lacks a screen_id, the
     * whole stack becomes an empty list. Example: C under B under A, where A has no parent in the
     * list, yields [B, A].
     */
    private fun getParentStack(event: Event, screens: List<Event>): List<String> {
        val stack = mutableListOf<String>()
        var parent = getParent(event, screens)

        while (parent != null) {
            val screenId = parent.property["screen_id"] ?: return emptyList()

            stack.add(screenId)
            parent = getParent(parent, screens)
        }
        return stack
    }

    /**
     * Climbs past every ancestor that is itself a pager page. At the first ancestor that is not,
     * it returns the screen whose screen_id equals that ancestor's prev_screen_id, or null when no
     * screen matches.
     */
    private fun getPrevForPager(event: Event, screens: List<Event>): Event? {
        val parent = getParent(event, screens)

        return if (parent != null && parent.isVPPage()) {
            getPrevForPager(parent, screens)
        } else {
            screens.firstOrNull { it.property["screen_id"] == parent?.property?.get(PREV_SCREEN_ID) }
        }
    }

    /**
     * Only open pager pages in the current batch are roots, but their descendants are looked up
     * and marked in both stored and batch screens.
     */
    private fun markPagerChild(currentScreens: List<Event>, sentScreens: List<Event>) {
        val allScreen = currentScreens + sentScreens
        currentScreens.forEach { current ->
            if (current.isOpenScreen() && current.isVPPage()) {
                getChildStack(current, allScreen).forEach childStack@{ screenId ->
                    val child = allScreen.firstOrNull {
                        it.property["screen_id"] == screenId && !it.isVPPage()
                    } ?: return@childStack
                    child.property["is_pager"] = "true"
                }
            }
        }
    }

    /**
     * Stored screens are loaded once per call. Batch screens are then handled in order, so earlier
     * batch screens count as candidates for later ones.
     */
    override suspend fun fillInternal(events: MutableList<Event>) {
        val allStoredScreenEvents =
            storage().prolongedEventRepository.getScreens().map { it.toLocal() }.toMutableList()
        val currentScreenEvents = events
            .filter { it.type.isScreen() }

        markPagerChild(currentScreenEvents, allStoredScreenEvents)

        currentScreenEvents.forEachIndexed { index, event ->
            val lastCurrentScreens = currentScreenEvents.subList(0, index)
            // Most recent screens first
            val allScreens = (allStoredScreenEvents + lastCurrentScreens).reversed()
            var prevScreen: Event? = null
            if (event.isOpenScreen()) {
                if (event.property["is_first_screen"] == "true") {
                    event[PREV_NOT_EXIST] = "true"
                } else {
                    if (event.isVPPage()) {
                        // Unlike the regular search, the pager lookup includes later batch events.
                        prevScreen = getPrevForPager(event, allStoredScreenEvents + currentScreenEvents)
                    } else {
                        val parentStack = getParentStack(event, allStoredScreenEvents + currentScreenEvents)
                        val childStack = getChildStack(event, allStoredScreenEvents + currentScreenEvents)
                        // This is the latest show_app event before this event in the batch.
                        // Candidates must be newer than it.
                        val showAppEvent = events
                            .subList(0, events.indexOf(event))
                            .reversed()
                            .firstOrNull { it.name == "show_app" }
                        val showAppTime: Long = showAppEvent?.get("time").toLongOrEmpty()

                        // Example: for C under B under A, with candidates ordered [B, D, A], B is
                        // skipped as a parent and D is chosen.
                        prevScreen = allScreens
                            .firstOrNull {
                                it.property["session_id"] == event.property["session_id"] &&
                                        it["time"].toLongOrEmpty() > showAppTime &&
                                        it.property["screen_id"] != event.property["screen_id"] &&
                                        it.property["screen_id"] !in parentStack &&
                                        it.property["screen_id"] !in childStack &&
                                        it.isOpenScreen() &&
                                        !it.isVPPage()
                            }

                        // Fallback for non-activity screens with no candidate, used when the root
                        // ancestor is an activity that was the first screen.
                        if (event.type != "activity" &&
                            prevScreen == null
                        ) {
                            val firstScreen = allScreens.firstOrNull { it["screen_id"] == parentStack.lastOrNull() }
                            if (firstScreen != null && firstScreen["is_first_screen"] == "true" && firstScreen["event_type"] == "activity") {
                                val newStartingScreens = allScreens
                                    .filter {
                                        it.property["session_id"] == event.property["session_id"] &&
                                                it["time"].toLongOrEmpty() > showAppTime
                                    }
                                    .toMutableList()
                                val newApp = newStartingScreens
                                    .firstOrNull { it.type != "activity" && it["is_first_screen"] == "true" }

                                // A direct child of that activity, when the session has no other
                                // non-activity first screen, becomes the first screen itself.
                                // Deeper screens only get prev_not_exist when no such first screen
                                // exists or it is one of their ancestors.
                                if (parentStack.contains(firstScreen["screen_id"]) && parentStack.size == 1 && newApp == null) {
                                    event["is_first_screen"] = "true"
                                    event[PREV_NOT_EXIST] = "true"
                                } else if (parentStack.size > 1 && (newApp == null || parentStack.contains(
                                        newApp["screen_id"]
                                    ))
                                ) {
                                    event[PREV_NOT_EXIST] = "true"
                                }
                            }
                        }
                    }

                    if (event[PREV_NOT_EXIST] != "true") {
                        if (prevScreen == null) {
                            // A missing predecessor is recorded with both screen lists before the
                            // placeholders are written.
                            event.makeSnapshot("SentScreens:$allStoredScreenEvents,CurrentScreen:$currentScreenEvents",
                            )
                        }
                        event[PREV_SCREEN_ID] = prevScreen?.property?.get("screen_id") ?: EMPTY_PREV_SCREEN_ID
                        event[PREV_SCREEN_NAME] = prevScreen?.property?.get("screen_name") ?: EMPTY_PREV_SCREEN_NAME
                        event[PREV_SCREEN_TAG] = prevScreen?.property?.get("screen_tag") ?: ""
                    }
                }
            } else {
                // Screen events that are not open-screen events never get previous-screen fields.
                event[PREV_NOT_EXIST] = "true"
            }
        }
    }
}
