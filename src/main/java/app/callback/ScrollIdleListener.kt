package app.callback

import androidx.recyclerview.widget.RecyclerView

/** Hands each scroll state change of a RecyclerView to [onStateChanged]. */
class ScrollIdleListener(
    private val onStateChanged: (RecyclerView, Int) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        onStateChanged(recyclerView, newState)
    }
}
