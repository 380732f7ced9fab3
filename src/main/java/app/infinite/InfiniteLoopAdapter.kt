/*
 * Adapter base that reports MAX_VALUE items whenever it has data and maps each adapter position
 * onto the real list with modulo, so the list appears to scroll without end. scrollToItem jumps to
 * a position near the middle of that range that maps to the requested real item, and reports it
 * through accept. The RecyclerView is held only between attach and detach.
 */
package app.infinite

import adapter.BaseListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.IntCallback
import kotlin.Int.Companion.MAX_VALUE
import ui.expandable.LifecycleBindingViewHolder

/**
 *     Базовый адаптер c callback IntCallback который прокручивается бесконечно
 */
abstract class InfiniteLoopAdapter(data: ArrayList<Any>) : BaseListAdapter<Any>(data),
    IntCallback {

    private var recyclerView: RecyclerView? = null

    /**
     *   Функция прокрутки recyclerView бесконечно
     */
    fun scrollToItem(realPosition: Int) {
        if (realItemCount == 0) {
            return
        }

        recyclerView?.apply {
            // Example: with 3 items, 1073741823 % 3 is 0, so real position 2 gives a difference of
            // -2 and a target of 1073741825, which maps back to 2.
            val scrollPosition = MAX_VALUE / 2
            val scrollPositionRealCount = getRealPosition(scrollPosition)
            val scrollDifference = scrollPositionRealCount - realPosition
            val targetPosition = scrollPosition - scrollDifference

            selectedIndex = realPosition

            scrollToPosition(targetPosition)
            accept(targetPosition)
        }
    }

    override fun getItem(position: Int): Any? {
        return super.getItem(getRealPosition(position))
    }

    override fun bindItemHolder(itemHolder: LifecycleBindingViewHolder<*>, position: Int) {
        super.bindItemHolder(itemHolder, getRealPosition(position))
    }

    override fun getItemCount() = when {
        !items.isNullOrEmpty() -> MAX_VALUE
        else -> 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    fun getCurrentItem(): Any? {
        recyclerView?.let {
            val position =
                (it.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            if (position != RecyclerView.NO_POSITION) {
                return getItem(position)
            }
        }
        return null
    }

    /**
     * This divides by items.size, so the list must not be empty; scrollToItem checks that first.
     */
    private fun getRealPosition(position: Int) = position % realItemCount

    private val realItemCount: Int
        get() = items.size
}
