/*
 * Tracks whether the app is in multi-window mode by attaching a global layout listener to each
 * activity's decor view in onActivityCreated and removing it in onActivityDestroyed. Every
 * listener compares its activity's isInMultiWindowMode with one flag shared by all activities and
 * logs only when the value changes. The map keeps the exact listener instance, so
 * onActivityDestroyed can detach it.
 */
package com.fenroza.trackingSystem.internal.collect.event.split_mode

import android.app.Activity
import android.view.ViewTreeObserver
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.utils.TSLogger
import java.util.concurrent.atomic.AtomicBoolean

class SplitModeTracker {

    private val eventPipeline: EventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }

    /**
     * One flag for all activities, so a change is logged once even when several activities report
     * it.
     */
    private val splitModeState = AtomicBoolean(false)
    private var viewTreeObservers: HashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener> =
        HashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener>()

    fun onActivityCreated(activity: Activity) {

        val viewTreeObserver = ViewTreeObserver.OnGlobalLayoutListener {
            val newState = activity.isInMultiWindowMode
            if (newState != splitModeState.get()) {
                splitModeState.set(newState)
                TSLogger.log(
                    TAG,
                    "isInMultiWindowMode changed to ${splitModeState.get()}",
                )
            }
        }

        activity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(
            viewTreeObserver,
        )

        viewTreeObservers.put(activity, viewTreeObserver)
    }

    fun onActivityDestroyed(activity: Activity) {

        var observer = viewTreeObservers[activity]

        if (observer != null) {
            activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(
                observer,
            )
        }

        // The entry is removed even when no listener was found, so a destroy without a matching
        // create leaves nothing behind.
        viewTreeObservers.remove(activity)

    }

    companion object {
        private const val TAG = "SplitModeTracker"
    }
}
