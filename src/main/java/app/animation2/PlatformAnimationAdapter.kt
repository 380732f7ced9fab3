/*
 * Grid list adapter that shows a header at row 0 and daily rows after it, and plays an animation
 * on the row at the current position. updateCurrentPosition animates at once when that row is
 * visible. Otherwise it scrolls there, and a scroll listener animates when scrolling goes idle and
 * then removes itself. The animation is started by notifyItemChanged with a payload: binding with
 * a payload marks the item received and plays the row animation, and empty payloads use the base
 * binding. The RecyclerView is captured on attach and must be set before updateCurrentPosition
 * runs.
 */
package app.animation2

import adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ScrollIdleListener
import app.valretec.ValreTecHeaderViewHolder
import app.valretec.ValreTecViewHolder
import app.daily.DailyModel
import app.diff.ListDiffCallback
import app.gamification.binding.CheckInHeaderBinding
import app.gamification.binding.CheckInRowBinding
import listeners.ActionListener
import dailystate.ButtonState
import ui.expandable.LifecycleBindingViewHolder

class PlatformAnimationAdapter(actionListener: ActionListener) : BaseListAdapter<Any>(actionListener) {

    companion object {
        private const val VIEW_TYPE = 5
        private const val VIEW_TYPE_HEADER = 2
    }

    private var recyclerView: RecyclerView? = null

    // Plays the pending animation once the list has stopped scrolling
    private val scrollListener = ScrollIdleListener({ _, scrollState ->
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            animateCurrentItem()
            removeScrollListener()
        }
    })

    var position: Int = 0

    /**
     * Needs an attached list with a GridLayoutManager and throws otherwise. Example: first visible
     * 3 and last visible 8 make positions 3..8 count as visible.
     */
    private val isCurrentPositionVisible: Boolean
        get() {
            requireNotNull(recyclerView?.layoutManager as? GridLayoutManager).run {
                val firstVisiblePosition = findFirstVisibleItemPosition()
                val lastVisiblePosition = findLastVisibleItemPosition()
                val positionRange = firstVisiblePosition..lastVisiblePosition

                return positionRange.contains(position)
            }
        }

    fun updateCurrentPosition(currentPosition: Int) {
        position = currentPosition
        if (isCurrentPositionVisible) {
            animateCurrentItem()
        } else {
            // The listener is registered before scrolling starts so it sees the idle state at the
            // end of the smooth scroll.
            recyclerView?.addOnScrollListener(scrollListener)
            recyclerView?.smoothScrollToPosition(currentPosition)
        }
    }

    fun animateCurrentItem() {
        // Any non-empty payload takes the animation path in bindItemHolderWithPayload, and the
        // string itself is never checked there.
        notifyItemChanged(position, "PLAT_ANIMATION")
    }

    fun removeScrollListener() {
        recyclerView?.removeOnScrollListener(scrollListener)
    }

    /**
     * Items match by index and contents match by equality, and both casts assume every item is a
     * DailyModel.
     */
    class DiffCallback(oldList: List<Any>, newList: List<Any>) :
        ListDiffCallback<Any>(oldList, newList) {
        override fun areObjectsEqual(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as DailyModel).index == (newItem as DailyModel).index
        }

        override fun haveSameHash(oldItem: Any, newItem: Any): Boolean =
            (oldItem as DailyModel) == (newItem as DailyModel)
    }

    override fun createDiffCallback(data: List<*>): DiffUtil.Callback {
        return DiffCallback(items, data as List<Any>)
    }

    /**
     * Only row 0 is a header, and every other row uses the daily row type.
     */
    override fun getItemViewType(rowId: Int): Int {
        return when (rowId) {
            0 -> VIEW_TYPE_HEADER
            else -> VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        if (viewType == VIEW_TYPE_HEADER) {
            val binding = CheckInHeaderBinding.inflate(inflater,parent,false)
            return ValreTecHeaderViewHolder(binding)
        }
        val binding = CheckInRowBinding.inflate(inflater,parent,false)
        return ValreTecViewHolder(binding)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<*>) {
        bindItemHolderWithPayload(holder as LifecycleBindingViewHolder<*>, position, payloads)
    }

    override fun bindItemHolderWithPayload(
        itemHolder: LifecycleBindingViewHolder<*>,
        position: Int,
        payloads: List<*>
    ) {
        if (payloads.isNotEmpty()) {
            (getItem(position) as DailyModel?)?.apply { state = ButtonState.RECEIVED }
            if (itemHolder is ValreTecViewHolder) {
                itemHolder.playRemainingAnimation()
            } else {
                // Only the daily row holder supports payload binding, so a payload sent to the
                // header throws.
                error(
                    "Binding logic for viewHolder of type ${itemHolder.javaClass.canonicalName} is not implemented."
                )
            }
        } else {
            super.bindItemHolderWithPayload(itemHolder, position, payloads)
        }
    }
}
