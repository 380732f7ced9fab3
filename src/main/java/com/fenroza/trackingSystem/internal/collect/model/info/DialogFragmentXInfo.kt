/*
 * Weakly holds a dialog fragment together with the activity it belongs to.
 */
package com.fenroza.trackingSystem.internal.collect.model.info

import android.app.Activity

import java.lang.ref.WeakReference

/**
 * The activity may be null, and parentActivity.get() then always returns null.
 */
class DialogFragmentXInfo(
    a: Activity?,
    df: androidx.fragment.app.DialogFragment,
    val parentActivity: WeakReference<Activity> = WeakReference(a),
    val dialogFragment: WeakReference<androidx.fragment.app.DialogFragment> = WeakReference(df)
)
