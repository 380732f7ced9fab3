/*
 * Keeps a RecyclerView's items in one backing list and leaves view holder creation to subclasses.
 * Every list replacement goes through applyItems, which reaches the view either as a DiffUtil diff
 * or as a plain range rebind. onViewRecycled saves nested scroll states by position and bindItem
 * restores them, so these states are dropped whenever positions shift.
 */
package adapter

import android.os.Parcelable
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.diff.ListDiffCallback
import listeners.ItemClickListener
import ui.expandable.ItemViewHolder

abstract class DiffListAdapter<T : Any>(
    private val mData: ArrayList<T> = ArrayList(),
    private val actionListener: ItemClickListener? = null
) : RecyclerView.Adapter<ItemViewHolder>(),
    FocusAware {
    init {
        // Defers restoring the RecyclerView's saved scroll position until the adapter holds at
        // least one item.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    private var attachedInflater: LayoutInflater? = null

    val isEmpty2: Boolean
        get() = mData.isEmpty()

    fun refresh() {
        reloadItems(false)
    }

    fun reloadItems(animate: Boolean) {
        if (!mData.isEmpty()) {
            // A copy is passed because applyItems clears mData before adding the new items, and
            // passing mData itself would leave the list empty.
            applyItems(ArrayList(mData), animate)
        }
    }


    open fun bindItem(holder: ItemViewHolder, position: Int) {
        holder.listener = actionListener
        holder.bind(getItem(position))
        // Restores the nested list's scroll position that was saved when a holder at this same
        // position was recycled.
        val state = scrollStates[holder.bindingAdapterPosition]
        val lm = holder.layoutManager
        if (state != null && lm != null) {
            lm.onRestoreInstanceState(state)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (attachedInflater == null)
            attachedInflater = LayoutInflater.from(recyclerView.context)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return createItemViewHolder(parent, viewType)
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        attachedInflater = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun removeAt(position: Int) {
        // Positions out of range are ignored, including the -1 that remove gets from indexOf for
        // an item not in the list.
        if (position in 0..<itemCount) {
            mData.removeAt(position)
            scrollStates.clear()
            notifyItemRemoved(position)
            // Rebinds the shifted tail: with 5 items, removing position 1 leaves 4 items and
            // rebinds positions 1 to 3.
            notifyItemRangeChanged(position, itemCount - position)
        }
    }

    fun remove(item: T) {
        removeAt(mData.indexOf(item))
    }

    fun updateItems(data: List<T>) {
        applyItems(data, false)
    }

    fun applyItems(data: List<T>, quickBind: Boolean) {
        // Saved nested scroll states are keyed by position, which the new items no longer match.
        scrollStates.clear()
        if (quickBind) {
            mData.clear()
            mData.addAll(data)
            notifyItemRangeChanged(0, data.size)
        } else {
            // The diff is computed before mData changes, because the default callback reads mData
            // as the old list.
            val result = DiffUtil.calculateDiff(createDiffCallback(data))

            mData.clear()
            mData.addAll(data)

            result.dispatchUpdatesTo(this@DiffListAdapter)
        }
    }

    fun clearItems() {
        // Diffing against an empty list reports every current item as removed.
        val result = DiffUtil.calculateDiff(ListDiffCallback(mData, ArrayList()))
        mData.clear()
        scrollStates.clear()
        result.dispatchUpdatesTo(this@DiffListAdapter)
    }

    open fun createDiffCallback(data: List<T>): DiffUtil.Callback {
        return ListDiffCallback(mData, data)
    }

    val items: List<T>
        get() = mData

    val inflater: LayoutInflater
        get() = attachedInflater ?: throw IllegalStateException("BaseAdapter2.inflater is null")

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder

    fun getItem(position: Int): T {
        return mData[position]
    }

    /**
     * Returns the backing list itself, as items does, so edits made through it skip all change
     * notifications.
     */
    val mutableItems: ArrayList<T>
        get() = mData

    override fun onFailedToRecycleView(holder: ItemViewHolder): Boolean {
        holder.clearListener()
        return super.onFailedToRecycleView(holder)
    }

    // Saved layout manager states of nested lists, keyed by adapter position
    private val scrollStates = SparseArray<Parcelable>()
    override fun onViewRecycled(holder: ItemViewHolder) {
        val lm = holder.layoutManager
        lm?.let {
            // Stores the state under the holder's position so that bindItem can restore it when
            // that position is bound again.
            scrollStates.put(holder.bindingAdapterPosition, lm.onSaveInstanceState())
        }

        holder.clearListener()
        super.onViewRecycled(holder)
    }
}
