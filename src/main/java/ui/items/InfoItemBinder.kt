package ui.items

import adapter.decoupled.FactoryItemViewHolder
import listeners.ActionListener
import app.list.ListItem
import app.product.tutorials.InfoItemUiModel
import app.ui.binding3.ManualTutorialsBinding

class InfoItemBinder(binding: ManualTutorialsBinding) : FactoryItemViewHolder(binding) {

    override fun bind(item: ListItem, actions: ActionListener) =
        bindInfo(item as InfoItemUiModel, actions)

    fun bindInfo(item: InfoItemUiModel, actions: ActionListener) {
        (binding as ManualTutorialsBinding).apply {
            this.item = item.videoPreview
            // Applies the new binding variable now instead of on the next frame, before the videos
            // is bound.
            executePendingBindings()

            manualView.bindPdf(item.ralneDex)
        }
    }
}
