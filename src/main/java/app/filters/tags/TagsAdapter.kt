/*
 * Adapter for tag rows: it copies the given list into its own, diffs updates with TagsDiffCallback
 * and inflates one TagViewHolder per row.
 */
package app.filters.tags

import android.view.ViewGroup
import listeners.ItemClickListener
import adapter.DiffListAdapter
import app.ui.binding3.TagSelectionBinding
import de.lanvivex.product.ui.filters.data.TagUiModel

class TagsAdapter(
    data: List<TagUiModel>,
    actions: ItemClickListener
) : DiffListAdapter<TagUiModel>(ArrayList(data), actions) {

    init {
        setHasStableIds(true)
    }

    override fun createDiffCallback(data: List<TagUiModel>): TagsDiffCallback {
        return TagsDiffCallback(mutableItems, data)
    }

    override fun getItemId(position: Int): Long {
        // Stable ids are derived from the hash of each tag's value, so two tags with equal values
        // get the same id.
        return mutableItems[position].value.hashCode().toLong()
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = TagSelectionBinding.inflate(inflater, parent, false)
        return TagViewHolder(binding)
    }
}
