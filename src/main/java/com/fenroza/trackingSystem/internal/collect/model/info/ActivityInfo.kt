/*
 * Holds an activity through a weak reference, together with a flag marking the first screen.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import android.app.Activity

import java.lang.ref.WeakReference

class ActivityInfo(
    a: Activity,
    val isFirstScreen: Boolean = false,
    val activity: WeakReference<Activity> = WeakReference(a)
)
