package ui.list

import adapter.DiffListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.video.databinding.VideoFilterButtonBinding
import app.video2.FilterItemVideoViewHolder
import filter.diff.FilterItemDiffCallback
import ui.expandable.ItemViewHolder
import ui.listener.ItemClickListener

class PayloadItemAdapter(
    actionListener: ItemClickListener
) : DiffListAdapter(
    actionListener = actionListener
) {
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload must hold the Boolean checked state first, and the holder must be a
        // FilterItemVideoViewHolder, or the casts throw.
        if (payloads.isNotEmpty())
            (holder as FilterItemVideoViewHolder).setFilterChecked(payloads[0] as Boolean)
        // The base bind still runs after the checked state is applied.
        super.onBindViewHolder(holder, position, payloads)

    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return FilterItemVideoViewHolder(VideoFilterButtonBinding.inflate(inflater, parent, false))
    }

    override fun createDiffCallback(data: MutableList<Any>): DiffUtil.Callback {
        return FilterItemDiffCallback(mutableItems, data)
    }
}
