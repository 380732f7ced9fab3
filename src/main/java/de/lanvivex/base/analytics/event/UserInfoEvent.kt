/*
 * Sends the user's identity under key 13 of the int params, with an empty label for every kit.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.IdParamsEvent
import unnamed.ScreenKit

class UserInfoEvent(private val userId: Long) : AnalyticsEvent, IdParamsEvent {

    override fun label(kit: ScreenKit): String = ""

    override fun intParams(kit: ScreenKit): MutableMap<Any, Any?> {
        return super.intParams(kit).apply {
            // An ID of 0 means a guest; any other ID is written in base 36, so 1000 becomes "rs".
            put(13, if (userId == 0L) "GUEST" else userId.toString(36))
        }
    }

}
