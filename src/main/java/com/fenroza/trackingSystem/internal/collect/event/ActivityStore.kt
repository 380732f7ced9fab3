/*
 * Keeps one record per activity, keyed by the activity's hash code as text and kept in creation
 * order, fed by lifecycle events through update. A record exists only between ON_CREATE and
 * ON_DESTROY, so other events for an unknown activity do nothing. Intent extras are copied into
 * the record on ON_STOP and put back into the intent on ON_RESUME.
 */
package com.fenroza.trackingSystem.internal.collect.event

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event

internal class ActivityStore {
    private val store = LinkedHashMap<String, ActivityStoreItem>()

    /**
     * Activities that have already been garbage-collected are skipped.
     */
    internal fun all(): List<Activity> {
        return store.values
            .mapNotNull { it.activity.get() }
            .toList()
    }

    internal fun areActivitiesCreated(): Boolean {
        // True for an empty store. Any activity that is not a FragmentActivity makes it false,
        // since its state compares as null.
        return all().all {
            (it as? FragmentActivity)?.lifecycle?.currentState == Lifecycle.State.CREATED
        }
    }

    internal fun get(activity: Activity) = store[activity.hashCode().toString()]

    internal fun getItems() = ArrayList(store.values)

    internal fun isEmpty() = store.isEmpty()

    /**
     * Returns the activity of the most recently created record still stored. It is null if that
     * activity was collected, even when older records are alive.
     */
    fun last() = store.entries.lastOrNull()?.value?.activity?.get()

    internal fun update(activity: Activity, lifecycleEvent: Event) {
        val key = activity.hashCode().toString()
        when (lifecycleEvent) {
            // A repeated ON_CREATE for the same key replaces the record and drops its saved
            // extras.
            Event.ON_CREATE -> store[key] = ActivityStoreItem(activity, lifecycleEvent)

            Event.ON_START -> {
                val item = store[key]
                if (item != null) {
                    item.state = lifecycleEvent
                }
            }

            Event.ON_RESUME -> {
                val item = store[key]
                if (item != null) {
                    val extras = item.additionalExtra
                    activity.intent.putExtras(extras)
                }
            }

            Event.ON_STOP -> {
                val item = store[key]
                if (item != null) {
                    item.state = lifecycleEvent
                }
                // The state is still recorded when the intent has no extras; only the copy is
                // skipped.
                val extras = activity.intent.extras ?: return
                val additionalExtra = store[key]?.additionalExtra ?: return
                additionalExtra.putAll(extras)
            }

            Event.ON_DESTROY -> store.remove(key)
            else -> {}
        }
    }
}
