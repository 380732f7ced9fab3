/*
 * Sends the "Recently-viewed_view" click event, labelled with the kit's current screen name and
 * reusing the event name as its action.
 */
package de.lanvivex.tracker.event.recent

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.TrackerKit

public class RecentlyViewEvent : BaseCustomEvent() {

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["action"] = getEventName(kit)
        params["label"] = kit.getCurrentScreenName()
    }

    override fun getEventName(kit: TrackerKit): String = "Recently-viewed_view"
}
