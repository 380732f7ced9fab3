package app.callback

import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.getSnapPosition
import androidx.recyclerview.widget.SnapHelper

/**
 * Reports the adapter position of the item [snapHelper] snaps to, to [callback], each time it changes:
 * while the list scrolls, or once it comes to rest, after [notifyMode].
 */
class RecyclerScrollListener(
    private val snapHelper: SnapHelper,
    private val notifyMode: NotifyMode,
    private val callback: IntCallback
) : RecyclerView.OnScrollListener() {

    enum class NotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (notifyMode == NotifyMode.NOTIFY_ON_SCROLL) {
            notifyIfChanged(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (notifyMode == NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView)
        }
    }

    private fun notifyIfChanged(recyclerView: RecyclerView) {
        val position = snapHelper.getSnapPosition(recyclerView)
        if (position == RecyclerView.NO_POSITION) return
        if (position != snapPosition) {
            snapPosition = position
            callback.accept(position)
        }
    }
}
