/*
 * Reports a deeplink click, taking the label from the deeplink query parameter of the URL given at
 * construction.
 */
package de.lanvivex.tracker.event.deeplink

import android.net.Uri
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.Kit

class DeepClickEvent(private val url: String?) : BaseCustomEvent() {

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        with(params) {
            put("category", "Click")
            put("action", "Deeplink")
            put("label", url?.let { getDeeplink(Uri.parse(it)) } ?: "none")
        }
    }

    private fun getDeeplink(uri: Uri): String {
        val deeplink = uri.getQueryParameter("deeplink")
        return if (deeplink.isNullOrBlank()) "none" else deeplink
    }

    override fun getEventName(kit: Kit): String = "deeplink_click"
}
