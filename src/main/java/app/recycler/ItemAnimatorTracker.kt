/*
 * Extends RecyclerView's default item animator. When an add animation finishes, it sends the event
 * tag to ErrorReporter only if the pending flag is set. It clears the flag first, so each pending
 * report goes out once.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import app.utils.ErrorReporter
import app.utils.ResourceNameProvider

class ItemAnimatorTracker : DefaultItemAnimator() {

    private var pending = false
    private val eventTag = ResourceNameProvider().provide(2)

    override fun onAddFinished(viewHolder: RecyclerView.ViewHolder) {
        super.onAddFinished(viewHolder)
        dispatchPending()
    }

    private fun dispatchPending() {
        if (pending) {
            pending = false
            ErrorReporter().report(eventTag)
        }
    }
}
