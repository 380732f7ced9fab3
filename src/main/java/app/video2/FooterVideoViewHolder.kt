/*
 * Binds the list footer, showing a loading state on its button and asking the listener to retry
 * when the row is tapped.
 */
package app.video2

import app.extensions.setOnClickAction
import app.video.databinding.FooterVideoBinding
import ui.list.ItemActionListener
import de.lanvivex.video.adapter.data.FooterVideo
import ui.expandable.ItemViewHolder

class FooterVideoViewHolder(itemView: FooterVideoBinding) : ItemViewHolder(itemView) {

    override fun bind(data: Any?) = bindFooter(data as FooterVideo)

    fun bindFooter(item: FooterVideo) {
        // The whole row triggers a retry, whatever the loading state.
        itemView.setOnClickAction {
            notifyRetry()
        }
        (binding as FooterVideoBinding).loadButton.setLoading(item.loading)
        binding.executePendingBindings()
    }

    private fun FooterVideoViewHolder.notifyRetry() {
        // Listeners that are not an ItemActionListener get no retry call.
        if (listener is ItemActionListener) {
            (listener as ItemActionListener).onRetry()
        }
    }
}
