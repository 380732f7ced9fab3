package app.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.i_2
import app.utils.ErrorReporter
import app.utils.ResourceNameProvider

class ItemAnimatorTracker : i_2() {

    private var pending = false
    private val eventTag = ResourceNameProvider().provide(2)

    /**
     * Runs the parent's handling first, then reports eventTag if one is pending.
     */
    override fun s(viewHolder: RecyclerView.ViewHolder) {
        super.s(viewHolder)
        dispatchPending()
    }

    /**
     * Clears the flag before reporting, so each pending event is reported at most once.
     */
    private fun dispatchPending() {
        if (pending) {
            pending = false
            ErrorReporter().report(eventTag)
        }
    }
}
