/*
 * Adapter base that registers its own scroll listener on the list while attached and gives it the
 * list's linear layout manager, or null for any other manager. notifyRangeChanged passes a range
 * to that listener. clearItems also refreshes the list's item listener and scrolls back to the
 * top. Attaching requires a BaseRecyclerView, because the cast throws otherwise.
 */
package app.infinite

import adapter.BaseListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView
import listeners.ActionListener

/**
 *     Базовый адаптер с листнером скролла
 */
abstract class ScrollAwareAdapter : BaseListAdapter<Any> {

    constructor(mData: ArrayList<Any>, actionListener: ActionListener) : super(
        mData,
        actionListener
    )
    constructor(actionListener: ActionListener) : super(actionListener)

    private var recyclerView: BaseRecyclerView? = null
    private val scrollListener = ScrollListenerImpl(this)

    fun notifyRangeChanged(positionStart: Int, itemCount: Int) =
        scrollListener.updateRange(positionStart, itemCount)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView as BaseRecyclerView

        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager

        scrollListener.attachLayoutManager(layoutManager)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // The listener is removed and the reference dropped before the base detach runs, which
        // reverses the attach order.
        recyclerView.removeOnScrollListener(scrollListener)
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun clearItems() {
        super.clearItems()
        recyclerView?.refreshItemListener()
        recyclerView?.scrollToPosition(0)
    }
}
