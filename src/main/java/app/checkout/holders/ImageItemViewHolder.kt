package app.checkout.holders

import app.binding3.ImageRowBinding
import app.image4.displayImage
import app.resources8.R
import de.lanvivex.checkout.adapter.model.ImageOrderSummaryItemUI
import ui.expandable.TypedItemViewHolder

class ImageItemViewHolder(binding: ImageRowBinding) :
    TypedItemViewHolder<ImageOrderSummaryItemUI, ImageRowBinding>(binding) {

    override fun bindItem(item: ImageOrderSummaryItemUI) {
        with(binding) {
            // Shows only the article image, passing ic_empty_image as the placeholder alongside the URL.
            icon.displayImage(item.articleImageUrl, placeholder = R.drawable.ic_empty_image)
        }
    }
}
