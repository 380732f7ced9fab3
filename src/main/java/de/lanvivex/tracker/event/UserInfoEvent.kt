/*
 * Attaches user identity to event-kit extras under an empty event name. Guests are reported as id
 * 0 with the index GUEST, and a missing last-seen time is reported as 0.
 */
package de.lanvivex.tracker.event

import unnamed.EventKit
import unnamed.ExtrasProvider
import unnamed.TrackingKit

class UserInfoEvent(
    private val userId: Long,
    private val lastSeen: Long?,
    private val guest: Boolean
) : BaseCustomEvent(), ExtrasProvider {

    override fun getEventName(kit: TrackingKit): String {
        return ""
    }

    override fun getExtras(kit: TrackingKit): MutableMap<Any, Any> {
        val extras = super<ExtrasProvider>.getExtras(kit)
        val index: Any = if (guest) {
            "GUEST"
        } else {
            userId
        }

        val uId: Long = if (guest) {
            0
        } else {
            userId
        }

        if (kit is EventKit) {
            // Index 5: user id in base 36, index 13: user index, index 15: last seen
            extras[5] = uId.toString(36)
            extras[13] = index
            extras[15] = lastSeen ?: 0L
        }

        return extras
    }
}
