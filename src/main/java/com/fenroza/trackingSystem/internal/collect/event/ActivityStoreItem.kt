package com.fenroza.trackingSystem.internal.collect.event

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle.Event
import java.lang.ref.WeakReference

/**
 * Holds an activity weakly, so the record does not keep it alive, together with its last recorded
 * lifecycle event and the extras saved for its intent.
 */
internal class ActivityStoreItem(
    a: Activity,
    var state: Event,
    val activity: WeakReference<Activity> = WeakReference<Activity>(a),
    var additionalExtra: Bundle = Bundle()
)
