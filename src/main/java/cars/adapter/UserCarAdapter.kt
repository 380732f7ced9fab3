/*
 * Shows a user's cars as UserCarViewHolder rows on BaseListAdapter. The diff treats two entries as
 * one row when their car ids match, and the list is refreshed after a removal while cars remain.
 */
package cars.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.car.databinding.RowCarListBinding
import app.carselect.UserCarViewHolder
import app.diff.ListDiffCallback
import adapter.BaseListAdapter
import de.lanvivex.domain.cars.data.UserCarUI
import listeners.ActionListener

class UserCarAdapter(
    actionListener: ActionListener
) : BaseListAdapter<UserCarUI>(actionListener) {

    override fun createDiffCallback(data: List<*>): DiffUtil.Callback {
        return UserCarDiffCallback(
            items,
            data.filterIsInstance<UserCarUI>()
        )
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)
        // refresh runs after the base removal, so it sees the shortened list. When the last car is
        // removed, nothing is refreshed.
        when {
            items.isNotEmpty() -> refresh()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCarViewHolder {
        return UserCarViewHolder(
            RowCarListBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    inner class UserCarDiffCallback(
        oldList: List<UserCarUI>,
        newList: List<UserCarUI>
    ) : ListDiffCallback<Any?>(oldList, newList) {

        override fun haveSameHash(oldItem: Any?, newItem: Any?): Boolean {
            // Both casts are non-null, so each compared item must be a UserCarUI. For example, ids
            // 7 and 7 give true even if other fields differ.
            return isSameCar(oldItem as UserCarUI, newItem as UserCarUI)
        }

        fun isSameCar(oldItem: UserCarUI, newItem: UserCarUI): Boolean {
            return oldItem.id == newItem.id
        }

    }

}
