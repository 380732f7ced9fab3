package de.lanvivex.gdpr.analytics.events.preferences

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.EventParamsKit
import unnamed.TrackingKit
import de.lanvivex.core.util.toInt

/**
 * @param selection - map of tracker names to a boolean value
 * that indicates whether it is enabled by the user or not
 *
 */
class AllowSelectedClickEvents(
    private val selection: Map<String, Boolean>
) : BaseCustomEvent() {

    override fun addCustomEventParams(
        entry: EventParamsKit,
        map: MutableMap<String, Any>
    ) {
        // Written before the selection entries, so a "huawei" key in the selection replaces this
        // 0.
        addHuaweiEntry(map)
        map.put("event_name", "tracking_block_allow_selected")
        // Each boolean is sent as 1 or 0; an empty selection adds nothing beyond huawei
        // and event_name.
        renameKeys(selection).forEach {
            map.put(it.key, it.value.toInt())
        }
    }

    override fun getEventName(kit: TrackingKit): String {
        return "CUSTOM_KMTX_EVENT"
    }

    // Always sends a "huawei" entry with value 0
    private fun addHuaweiEntry(map: MutableMap<String, Any>): Any? {
        return map.put("huawei", 0)
    }

    /**
     * Renames the "google" and "crashlytics" keys to the names sent to the tracker
     */
    private fun renameKeys(selection: Map<String, Boolean>): Map<String, Boolean> {
        return selection.mapKeys {
            // If two keys end up equal, e.g. "google" and "google_analytics", mapKeys keeps the
            // later entry's value.
            when (it.key) {
                "google" -> "google_analytics"
                "crashlytics" -> "firebase_crashlytics"
                else -> it.key
            }
        }
    }
}
