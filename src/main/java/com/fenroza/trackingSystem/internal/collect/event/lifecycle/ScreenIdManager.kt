/*
 * Generates an id for a screen (activity, fragment, dialog or navigation destination) and records
 * it as a string extra in the host activity's intent, keyed by the screen object's hashCode. Each
 * public overload finds that intent its own way and delegates to the private one.
 */
package com.fenroza.trackingSystem.internal.collect.event.lifecycle

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.generateId
import androidx.navigation.NavDestination

class ScreenIdManager {

    fun addScreenId(activity: Activity): String {
        return addScreenId(activity, activity.intent)
    }

    fun addScreenId(fragment: Fragment): String {
        return addScreenId(fragment, fragment.activity?.intent)
    }

    fun addScreenId(dialog: Dialog): String {
        val activity: Activity? = Ext.activityFromWrapper(dialog.context)
        return addScreenId(dialog, activity?.intent)
    }

    fun addScreenId(destination: NavDestination, ctx: Context): String {
        val activity: Activity? = Ext.activityFromWrapper(ctx)
        return addScreenId(destination, activity?.intent)
    }

    /**
     * A fresh id is always returned, but only the first id for a given hashCode is stored. For
     * example, a fragment with hashCode 12345 first stores extra "12345" = A and returns A. A
     * second call returns a new id B while the extra stays A. With no activity or intent, nothing
     * is stored and the id is still returned.
     */
    private fun addScreenId(screen: Any, intent: Intent?): String {
        val screenId = generateId()
        if (intent?.getStringExtra(screen.hashCode().toString()) == null) {
            intent?.putExtra(screen.hashCode().toString(), screenId)
        }
        return screenId
    }
}
