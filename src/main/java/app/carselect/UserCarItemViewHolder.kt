/*
 * Binds a user's car to a row through data binding, loads its image into the logo and reports the
 * car to the item listener on tap.
 */
package app.carselect

import app.car.databinding.RowCarKbaBinding
import app.extensions.setOnClickAction
import app.image4.displayImage
import de.lanvivex.cars.adapter.data.UserCarUiModel
import ui.expandable.ItemViewHolder

class UserCarItemViewHolder(
    binding: RowCarKbaBinding
) : ItemViewHolder(binding) {

    override fun bind(item: Any?) {
        // Throws if item is null or not a UserCarUiModel.
        bindItem(item as UserCarUiModel)
    }

    fun bindItem(item: UserCarUiModel) {
        val binding = binding as RowCarKbaBinding
        binding.setCar(item)
        binding.executePendingBindings()
        binding.logoCar.displayImage(item.imgUrl)
        itemView.setOnClickAction { onItemClick(item) }
    }

    private fun onItemClick(item: UserCarUiModel) {
        // Passes the item view's id, not the adapter position, as the first argument of
        // notifyItem.
        notifyItem(itemView.id, item)
    }

}
