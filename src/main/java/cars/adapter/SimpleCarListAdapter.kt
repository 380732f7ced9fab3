/*
 * Lists UserCarUiModel rows on top of DiffListAdapter from a copy of the given data, with the same
 * UserCarItemViewHolder for every viewType.
 */
package cars.adapter

import android.view.ViewGroup
import app.car.databinding.RowCarKbaBinding
import app.carselect.UserCarItemViewHolder
import adapter.DiffListAdapter
import de.lanvivex.cars.adapter.data.UserCarUiModel
import listeners.ItemClickListener
import ui.expandable.ItemViewHolder

class SimpleCarListAdapter(
    data: List<UserCarUiModel>,
    actionListener: ItemClickListener
) : DiffListAdapter<UserCarUiModel>(ArrayList(data), actionListener) {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToParent is false because RecyclerView adds the row view to parent itself.
        val binding = RowCarKbaBinding.inflate(inflater, parent, false)
        return UserCarItemViewHolder(binding)
    }
}
