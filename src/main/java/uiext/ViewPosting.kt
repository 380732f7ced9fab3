package uiext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Runs [action] after [delayMillis], and only if the view is still attached then, so a block
 * posted by a screen never touches a view that was destroyed meanwhile.
 */
fun View.postDelayedSafely(delayMillis: Long = 0L, action: () -> Unit) {
    postDelayed({ if (isAttachedToWindow) action() }, delayMillis)
}

/** Focuses this view and shows the soft keyboard for it. */
fun View.showSoftKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
