/*
 * A RecyclerView base that keeps the adapter in step with a shimmer helper, sets up a vertical
 * list by default and saves the first visible position across state changes. setAdapter forwards
 * each adapter to the shimmer helper before handing it to RecyclerView. The class remembers the
 * last touch listener added so it can be removed again. On detach it drops the adapter and that
 * listener.
 */
package de.lanvivex.ui.component.recyclerview

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.TouchListener
import app.pager.LinearDividerDecoration
import app.recycler.ItemAnimatorTracker
import app.touch.TouchCallback
import app.touch.TouchHelper
import de.lanvivex.ui.component.adapter.BaseAdapter
import de.lanvivex.ui.component.recyclerview.manager.LinearLayoutManagerWrapper
import de.lanvivex.ui.component.shimmer.ShimmerRecyclerImpl

open class BaseRecyclerView : RecyclerView {

    /**
     * Holds only the most recent TouchListener passed to addOnItemTouchListener; earlier ones are
     * not tracked.
     */
    internal var itemListener: TouchListener? = null
    private val shimmer: ShimmerRecyclerImpl

    /**
     * Hands the adapter to the shimmer helper first, so actualAdapter returns the same adapter the
     * list shows.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        actualAdapter = adapter
        super.setAdapter(adapter)
    }

    /**
     * Gives NO_POSITION when the layout manager is not a LinearLayoutManager; the list's own
     * "nothing visible" result is passed through as well.
     */
    private val visibleItemPosition: Int
        get() {
            val manager = layoutManager as? LinearLayoutManager
            return manager?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
        }

    open var shimmerAdapter: Adapter<*>?
        get() = shimmer.shimmerAdapter
        set(value) {
            shimmer.shimmerAdapter = value
        }

    /**
     * Reads and writes the shimmer helper's adapter, not RecyclerView's own field.
     */
    open var actualAdapter: Adapter<*>?
        get() = shimmer.adapter
        set(value) {
            shimmer.adapter = value
        }

    constructor(context: Context) : this(context, null)

    /**
     * The shimmer helper must exist before initLayout runs, because subclasses may set an adapter
     * from there.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        shimmer = ShimmerRecyclerImpl(context, attrs)
        initLayout(context)
    }

    private fun setPreviousPosition(position: Int) {
        (adapter as BaseAdapter<*>).setSelectedIndex(position)
    }

    override fun addOnItemTouchListener(listener: RecyclerView.OnItemTouchListener) {
        super.addOnItemTouchListener(listener)
        if (listener is TouchListener) itemListener = listener
    }

    fun addDefaultDecoration() {
        super.addItemDecoration(LinearDividerDecoration(this))
    }

    /**
     * Keeps any layout manager already set, for example one set from XML attributes, and otherwise
     * uses a vertical, non-reversed linear layout.
     */
    open fun initLayout(context: Context) {
        setHasFixedSize(false)
        if (layoutManager == null) {
            layoutManager = LinearLayoutManagerWrapper(context, RecyclerView.VERTICAL, false)
        }
        isNestedScrollingEnabled = true
        isMotionEventSplittingEnabled = false
        itemAnimator = ItemAnimatorTracker()
        setItemViewCacheSize(5)
    }

    /**
     * Unregisters the tracked listener from the list before clearing the reference.
     */
    fun removeItemListener() {
        itemListener?.let { removeOnItemTouchListener(it) }
        itemListener = null
    }

    fun refreshItemListener() {
        invalidateItemDecorations()
        itemListener?.reset()
    }

    override fun onDetachedFromWindow() {
        // Setting the adapter to null goes through the overridden setAdapter, so the shimmer
        // helper's adapter is cleared as well.
        if (adapter != null) adapter = null
        removeItemListener()
        super.onDetachedFromWindow()
    }

    /**
     * A Bundle holds the list's own state under STATE; the saved position is passed to
     * setSelectedIndex only for a BaseAdapter, and a missing key gives 0.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable(STATE))
            if (adapter != null && adapter is BaseAdapter<*>) setPreviousPosition(state.getInt(POSITION))
        } else super.onRestoreInstanceState(state)
    }

    /**
     * Wraps the list's state in a Bundle; for example, if item 3 is the first one visible,
     * POSITION holds 3.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return Bundle().apply {
            super.onSaveInstanceState()?.let { putParcelable(STATE, it) }
            if (layoutManager is LinearLayoutManager) putInt(POSITION, visibleItemPosition)
        }
    }

    /**
     * Removes decorations from index 0 until none remain, so only the given decoration is left.
     */
    fun setItemDecoration(dividerItemDecoration: ItemDecoration) {
        while (itemDecorationCount > 0) {
            removeItemDecorationAt(0)
        }
        super.addItemDecoration(dividerItemDecoration)
    }

    fun setOnItemToucheListener() {
        TouchHelper(TouchCallback()).attachToRecyclerView(this)
    }

    companion object {
        private const val STATE = "STATE"
        private const val POSITION = "POSITION"
    }
}
