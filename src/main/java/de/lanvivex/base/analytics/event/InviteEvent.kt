/*
 * Builds the InviteFriends event, which carries a user id.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CategoryActionKit
import unnamed.ScreenKit

class InviteEvent: AnalyticsEvent{

    /**
     * Mutable and 0 by default, so callers set it before parameters are built; a CategoryActionKit
     * sends it as label, other kits as user_id.
     */
    var userId: Long = 0

    override fun eventName(k: ScreenKit) = "InviteFriends"

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.buildParams(k)

        when(k){
            is CategoryActionKit -> {
                params["category"] = "Click"
                params["action"] = "InviteFriends"
                params["label"] = userId
            }
            else -> params["user_id"] = userId
        }
        return params
    }

}
