/*
 * Tracks a Firebase push click under the Firebase_push event name. The optional JSON payload is
 * parsed once, at construction: its pid and c fields fill pushId and campaign, which stay empty
 * when a field or the payload is missing.
 */
package push.analytics

import analytics.dispatch.AnalyticsKit
import kit.KitMapProvider
import lib.mapper.TrackingEventBase
import org.json.JSONObject

class FirebasePushMessage(
    private val payload: String?
) : TrackingEventBase(), KitMapProvider {

    var pushId = ""
    var campaign = ""

    init {
        payload?.let { parsePayload(it) }
    }

    override fun getEventName(kit: AnalyticsKit): String = PUSH_FIREBASE_CLICK

    override fun getMap(kit: AnalyticsKit): Map<String, Any?> {
        // Both paths return KitMapProvider's default map, so a missing payload changes nothing
        // here.
        payload ?: return super<KitMapProvider>.getMap(kit)
        return super<KitMapProvider>.getMap(kit)
    }

    private fun parsePayload(payload: String) {
        // JSONObject throws JSONException on malformed text, so a bad payload fails construction.
        val jsonObject = JSONObject(payload)
        pushId = if (jsonObject.has("pid")) jsonObject.getString("pid") else ""
        campaign = if (jsonObject.has("c")) jsonObject.getString("c") else ""
    }

    companion object {
        const val PUSH_FIREBASE_CLICK = "Firebase_push"
    }

}
