/*
 * Fills in parent screen details on screen events before they are sent. fillInternal loads screens
 * stored by earlier runs, converts them to local events and picks the screen events out of the
 * current batch. It then passes both lists to fillParentScreen. For each non-activity screen in
 * the batch, fillParentScreen looks up the screen whose screen_id equals the event's
 * parent_screen_id and copies that screen's name and tag into the event.
 */
package com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.screen.functional

import com.fenroza.trackingSystem.internal.exception.ProblemCollector.Companion.makeSnapshot

import com.fenroza.trackingSystem.internal.exception.ProblemCollector
import com.fenroza.trackingSystem.internal.fill.model.toLocal
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.decorators.base.BaseEventsDecorator

internal class FillParentScreenNameDecorator(
    decorator: BaseEventsDecorator? = null,
) : BaseEventsDecorator(decorator) {

    private fun fillParentScreen(currentScreens: List<Event>, sentScreens: List<Event>) {
        // Batch screens come first, so firstOrNull prefers a parent from this batch over a stored
        // screen with the same screen_id.
        val allScreens = currentScreens + sentScreens
        currentScreens
            .filterNot { it.type == "activity" }
            .forEach { ev ->
                val screen = allScreens.firstOrNull {
                    ev["parent_screen_id"] == it["screen_id"]
                }
                if (screen == null) {
                    // An unresolved parent records a snapshot of both lists for diagnosis, but the
                    // event still gets the fallback values below.
                    ev.makeSnapshot("SentScreens:${sentScreens},CurrentScreen:${currentScreens}"
                    )
                }
                // The name falls back to a visible marker, while the tag falls back to an empty
                // string.
                ev["parent_screen_name"] = screen?.get("screen_name")
                    ?: "empty_parent_screen_name"
                ev["parent_screen_tag"] = screen?.get("screen_tag") ?: ""
            }

    }

    override suspend fun fillInternal(events: MutableList<Event>) {
        // Stored screens are converted so they can be searched with the same key lookups as batch
        // events.
        val sentScreens = storage().prolongedEventRepository.getScreens().map { it.toLocal() }

        val currentScreens = events.filter {
            with(Ext) { it.type.isScreen() }
        }
        fillParentScreen(
            currentScreens, sentScreens
        )
    }
}
