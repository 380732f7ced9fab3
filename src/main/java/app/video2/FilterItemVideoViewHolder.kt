/*
 * Binds a filter button row and reports taps on it to the list listener. Only an unchecked filter
 * is clickable, and the checked state can also be set on the view directly.
 */
package app.video2

import app.extensions.setOnClickAction
import app.video.databinding.VideoFilterButtonBinding
import de.lanvivex.video.adapter.data.FilterItemVideo
import ui.expandable.ItemViewHolder

class FilterItemVideoViewHolder(itemView: VideoFilterButtonBinding) : ItemViewHolder(itemView) {

    override fun bind(data: Any?) = bindFilterItem(data as FilterItemVideo)

    fun bindFilterItem(item: FilterItemVideo) {
        (binding as VideoFilterButtonBinding).filterItem = item
        // Only unchecked filters get a click action. Clearing the listener for a checked one stops
        // a recycled view from keeping an earlier item's action.
        if (item.checked.not()) {
            binding.cflVideoFilter.setOnClickAction {
                notifyFilterClicked(item)
            }
        } else {
            binding.cflVideoFilter.setOnClickListener(null)
        }
        // Applies the new filterItem to the views right away rather than on the next frame.
        binding.executePendingBindings()
    }

    fun setFilterChecked(checked: Boolean) {
        (binding as VideoFilterButtonBinding).cflVideoFilter.setChecked(checked)
    }

    private fun FilterItemVideoViewHolder.notifyFilterClicked(video: FilterItemVideo) {
        // Does nothing when no listener is set; the view id goes along with the item.
        listener?.onItemClick((binding as VideoFilterButtonBinding).cflVideoFilter.getId(), video)
    }
}
