/*
 * Receives visibility changes as lists of visible and invisible views.
 */
package app.impression

import android.view.View

fun interface VisibilityListener {
    fun onVisibilityChanged(visibleViews: List<View>, invisibleViews: List<View>)
}
