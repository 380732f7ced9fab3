/*
 * Shows video filter buttons in a diffing list adapter. Every row uses FilterItemVideoViewHolder,
 * and new lists are diffed against the current items with FilterItemDiffCallback. Partial rebinds
 * carry the checked state as a payload.
 */
package ui.list

import adapter.DiffListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.video.databinding.VideoFilterButtonBinding
import app.video2.FilterItemVideoViewHolder
import filter.diff.FilterItemDiffCallback
import ui.expandable.ItemViewHolder
import listeners.ItemClickListener

class PayloadItemAdapter(
    actionListener: ItemClickListener
) : DiffListAdapter<Any>(
    actionListener = actionListener
) {
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is read and it must be a Boolean; the full bind through super
        // still runs afterwards.
        if (payloads.isNotEmpty())
            (holder as FilterItemVideoViewHolder).setFilterChecked(payloads[0] as Boolean)
        super.onBindViewHolder(holder, position, payloads)

    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return FilterItemVideoViewHolder(VideoFilterButtonBinding.inflate(inflater, parent, false))
    }

    override fun createDiffCallback(data: List<Any>): DiffUtil.Callback {
        return FilterItemDiffCallback(mutableItems, data)
    }
}
