/*
 * Binds one video row and reports a tap on it, with the video's id and the item, to an
 * ItemActionListener.
 */
package app.video2

import app.extensions.setOnClickAction
import app.video.databinding.VideoItemBinding
import ui.list.ItemActionListener
import de.lanvivex.domain.video.data.VideoUI
import ui.expandable.ItemViewHolder

class VideoItemViewHolder(itemView: VideoItemBinding) : ItemViewHolder(itemView) {

    override fun bind(data: Any?) = bindVideo(data as VideoUI)

    fun bindVideo(item: VideoUI) {
        // The click handler closes over this item, so each rebind replaces the handler from a
        // recycled row.
        itemView.setOnClickAction {
            notifyVideoSelected(item)
        }
        (binding as VideoItemBinding).video = item
        binding.executePendingBindings()
    }

    private fun VideoItemViewHolder.notifyVideoSelected(video: VideoUI) {
        // Taps are ignored unless the listener is an ItemActionListener.
        if (listener is ItemActionListener) {
            val actionListener = listener as ItemActionListener
            actionListener.onVideoClick(video.id, video)
        }
    }
}
