/*
 * Finds the Activity behind a view's context.
 */
package app.ui.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

fun View.findActivity(): Activity? {
    var context = context
    // Unwraps baseContext step by step, returning null if the chain ends without an Activity.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
