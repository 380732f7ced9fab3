package analytics

import de.lanvivex.base.BaseAppAplication
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit

/**
 * Sends a plain event of a category and an action (e.g. a block's first partial impression)
 * through the app's analytics.
 */
object EventTracker {

    @JvmStatic
    fun trackEvent(category: String, action: String) {
        BaseAppAplication.component.getDataSource().track(CategoryActionEvent(category, action))
    }

    private class CategoryActionEvent(
        private val category: String,
        private val action: String
    ) : BaseCustomEvent() {
        override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
            params["category"] = category
            params["action"] = action
        }

        override fun getEventName(kit: Kit): String = action
    }
}
