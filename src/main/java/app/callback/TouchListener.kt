package app.callback

import androidx.recyclerview.widget.RecyclerView

/** An item touch listener of a list that can drop the touch state it tracks. */
interface TouchListener : RecyclerView.OnItemTouchListener {
    fun reset()
}
