package app.listeners

import android.view.MotionEvent
import android.view.View

/** A touch listener that reports each press as onViewTouched and leaves the event to the view. */
interface TouchListener : View.OnTouchListener {
    fun onViewTouched(v: View)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) onViewTouched(v)
        return false
    }
}
