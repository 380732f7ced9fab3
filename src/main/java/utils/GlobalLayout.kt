package utils

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs [action] once, on the next global layout of this view's tree (after the view is laid out);
 * the listener removes itself before the action runs.
 */
inline fun View.onGlobalLayout(crossinline action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}
