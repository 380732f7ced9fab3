/*
 * Adapter for subscribe rows that scrolls its RecyclerView when a row reports a field error. It
 * keeps the RecyclerView it is attached to, sets each holder's error listener at bind time, and
 * drops the reference on detach.
 */
package app.listadapter

import adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowSubscribeBinding
import evvevik.EvveVikViewHolder
import ui.expandable.LifecycleBindingViewHolder

class ScrollableAdapter :  adapter.BaseListAdapter<Any>(){

    /**
     * Non-null only between attach and detach. While it is null, the error listener does nothing.
     */
    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvveVikViewHolder {
        val b = RowSubscribeBinding.inflate(inflater, parent, false)
        return EvveVikViewHolder(b)
    }

    override fun onAttachedToRecyclerView(recView: RecyclerView) {
        super.onAttachedToRecyclerView(recView)

        this.recyclerView = recView
    }

    override fun bindItemHolder(holder: LifecycleBindingViewHolder<*>, position: Int) {
        // Moves the attached list relative to its height when the holder reports a field error
        (holder as EvveVikViewHolder).setFieldErrorListener { itemPosition, offset ->
            recyclerView?.let {
                // Scrolls vertically by the offset minus the list height. With offset 900 and
                // height 600 that is 300 pixels down, and a negative result scrolls up.
                it.smoothScrollBy(0, offset - it.height)
            }
        }
        super.bindItemHolder( holder, position)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cleared before calling super so no listener scrolls a detached list.
        this.recyclerView = null

        super.onDetachedFromRecyclerView(recyclerView)
    }
}
