/*
 * Shows an empty view in place of the list when the adapter has no items, and tells an optional
 * listener each time the state is checked. An observer registered on the current adapter re-checks
 * the state after full changes, inserts and removals. setAdapter moves that observer from the old
 * adapter to the new one.
 */
package de.lanvivex.ui.component.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class RecyclerViewEmptySupp : BaseRecyclerView {

    /**
     * With no adapter, both the empty view and the list are shown and the listener gets true; with
     * an adapter of 0 items, the empty view shows, the list is GONE and the listener gets true.
     */
    open fun updateEmptyState() {
        if (adapter == null) {
            emptyView?.visibility = VISIBLE
            visibility = VISIBLE
            listener?.onEmptyChanged(true)
        } else {
            val empty = adapter?.itemCount == 0
            emptyView?.visibility = if (empty) VISIBLE else GONE
            visibility = if (empty) GONE else VISIBLE
            listener?.onEmptyChanged(empty)
        }
    }

    fun getListener() = listener

    /**
     * Item changes and moves are not handled, since they leave the item count as it was.
     */
    private var adapterDataObserver: AdapterDataObserver? = object : AdapterDataObserver() {
        override fun onChanged() {
            updateEmptyState()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateEmptyState()
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context)
    }

    private var emptyView: View? = null

    override fun onDetachedFromWindow() {
        // Detaches from the adapter and clears the listener, the observer and the empty view
        // before the base drops the adapter.
        adapterDataObserver?.let { adapter?.unregisterAdapterDataObserver(it) }
        listener = null
        adapterDataObserver = null
        emptyView = null
        super.onDetachedFromWindow()
    }

    /**
     * The old adapter must lose the observer before super replaces it, or its later changes would
     * still update this view.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        getAdapter()?.let {
            adapterDataObserver?.let { observer -> it.unregisterAdapterDataObserver(observer) }
        }
        super.setAdapter(adapter)
        adapter?.let {
            adapterDataObserver?.let { observer -> it.registerAdapterDataObserver(observer) }
        }
        updateEmptyState()
    }

    fun setEmptyView(emptyView: View?) {
        this.emptyView = emptyView
        updateEmptyState()
    }

    /**
     * Changes only the empty view; the next updateEmptyState sets it again from the item count.
     */
    fun setEmptyViewVisibility(visibility: Boolean) {
        emptyView?.visibility = if (visibility) VISIBLE else GONE
    }

    fun setListener(listener: EmptyListener?) {
        this.listener = listener
    }

    private var listener: EmptyListener? = null

    interface EmptyListener {
        fun onEmptyChanged(isEmpty: Boolean)
    }
}
