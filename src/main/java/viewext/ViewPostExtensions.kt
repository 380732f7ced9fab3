package viewext

import android.view.View

/** Runs [action] on the view's message queue, after the pending layout and input. */
fun View.postAction(action: () -> Unit) {
    post(action)
}
