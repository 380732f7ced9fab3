/*
 * Lists a user's cars followed by a footer row that is a null item, on BaseListAdapter.
 * getItemViewType maps car rows to 1, a footer after cars to 3 and a lone footer to -1.
 * onCreateViewHolder turns 1 into CarSwipeHolder, 3 into CarAddEmptyViewHolder and anything else
 * into CarAddViewHolder.
 */
package cars.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.car.databinding.RowCarEmptyBinding
import app.car.databinding.RowCarListWhiteBinding
import app.carselect.CarAddEmptyViewHolder
import app.carselect.CarAddViewHolder
import adapter.BaseListAdapter
import app.diff.ListDiffCallback
import carui.CarSwipeHolder
import de.lanvivex.domain.cars.data.UserCarUI
import listeners.ActionListener
import ui.expandable.LifecycleBindingViewHolder

class UserCarAdapterWithFooter(
    actionListener: ActionListener
) : BaseListAdapter<UserCarUI>(actionListener) {

    @JvmField
    var expanded = false

    @Suppress("UNCHECKED_CAST")
    override fun createDiffCallback(data: List<*>): DiffUtil.Callback {
        // The unchecked cast checks no elements. The callback takes nullable items, so two null
        // footers count as the same row.
        return UserCarIdDiffCallback(
            items,
            data as List<UserCarUI>
        )
    }

    override fun bindItemHolder(holder: LifecycleBindingViewHolder<*>, position: Int) {
        // The base bind runs first, then footer holders get their extra bind, and car holders get
        // nothing more.
        super.bindItemHolder(holder, position)
        when (holder) {
            is CarAddEmptyViewHolder -> holder.bindView()
            is CarAddViewHolder -> holder.bindView(expanded)
        }
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)
        when {
            // With the last car removed nothing is refreshed; otherwise refresh runs after the
            // base removal.
            items.isNotEmpty() -> refresh()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return when (viewType) {
            1 -> CarSwipeHolder(
                RowCarListWhiteBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            3 -> CarAddEmptyViewHolder(
                RowCarEmptyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> CarAddViewHolder(
                RowCarEmptyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    fun setExpanded(value: Boolean) {
        expanded = value
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // footer is the only row
            getItem(position) == null && itemCount == 1 -> -1
            // footer after the cars
            getItem(position) == null && itemCount > 1 -> 3
            // car row
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder onCreateViewHolder returns is a LifecycleBindingViewHolder, so this cast
        // holds.
        val forBinding = holder as LifecycleBindingViewHolder<*>
        bindItemHolder(forBinding, position)
    }

    inner class UserCarIdDiffCallback(
        oldList: List<UserCarUI>,
        newList: List<UserCarUI>
    ) : ListDiffCallback<Any?>(oldList, newList) {

        override fun haveSameHash(oldItem: Any?, newItem: Any?): Boolean {
            return isSameCarId(oldItem as UserCarUI?, newItem as UserCarUI?)
        }

        fun isSameCarId(oldItem: UserCarUI?, newItem: UserCarUI?): Boolean {
            return oldItem?.id == newItem?.id
        }
    }

}
