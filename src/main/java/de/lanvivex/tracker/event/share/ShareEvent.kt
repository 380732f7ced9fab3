/*
 * Records sending a share to another app: ShareKit gets the name share, other kits get a generic
 * name, and event kits get a label built from the user id and the chosen target component.
 */
package de.lanvivex.tracker.event.share

import android.content.ComponentName
import android.content.Intent
import android.os.Build
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.Kit

internal open class ShareEvent(private val userId: Long, intent: Intent?) :
    BaseCustomEvent() {

    private val intent2: Intent? = intent

    override fun getEventName(kit: Kit): String = when (kit) {
        is unnamed.ShareKit -> "share"
        else -> "sharing send"
    }

    override fun addScreenParams(kit: unnamed.ScreenKit, params: MutableMap<String, Any>) {
        params["userId"] = userId
    }

    override fun addEventParams(kit: unnamed.EventKit, params: MutableMap<String, Any>) {
        // On API 22 and newer this reads the chosen component from the intent extra, so it is null
        // when the intent or the extra is missing; older versions lack that extra and get none.
        val targetPackage = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                intent2?.getParcelableExtra<ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)
            }
            else -> "none"
        }
        params["category"] = "Click"
        params["action"] = "Sharing"
        // A null target is written as text, so user 7 with no chosen component gives Send%7%null.
        params["label"] = "Send%$userId%$targetPackage"
    }

}
