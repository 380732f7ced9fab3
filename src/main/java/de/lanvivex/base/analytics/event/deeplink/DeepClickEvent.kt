/*
 * Records a deeplink click. For EventKit, the label is the "deeplink" query parameter of the
 * clicked URL, found by parseDeeplink.
 */
package de.lanvivex.base.analytics.event.deeplink

import android.net.Uri
import unnamed.AnalyticsEvent
import unnamed.EventKit
import unnamed.ScreenKit

class DeepClickEvent(val url: String?) : AnalyticsEvent {

    override fun label(kit: ScreenKit): String = "deeplink_click"

    override fun stringParams(kit: ScreenKit): MutableMap<String, Any?> {
        return super.stringParams(kit).apply {
            when(kit) {
                is EventKit -> {
                    put("category", "Click")
                    put("action", "Deeplink")
                    // The label is never null, because parseDeeplink always returns a string and a missing url gives "none".
                    val value: String? = url?.let { parseDeeplink(Uri.parse(it)) } ?: "none"
                    put("label", value)
                }
            }
        }
    }

    fun parseDeeplink(uri: Uri): String {
        val queryParameter = uri.getQueryParameter("deeplink")
        return if (queryParameter.isNullOrBlank()) "none"
        else queryParameter
    }
}
