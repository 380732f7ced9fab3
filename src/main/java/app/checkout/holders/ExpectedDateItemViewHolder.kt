/*
 * Binds an expected-date order summary item into an estimate-delivery row, showing the article
 * image and the expected date text.
 */
package app.checkout.holders

import app.binding3.EstimateDeliveryItemBinding
import app.image4.displayImage
import app.resources8.R
import de.lanvivex.checkout.adapter.model.ExpectedDateOrderSummaryItemUI
import ui.expandable.TypedItemViewHolder

class ExpectedDateItemViewHolder(binding: EstimateDeliveryItemBinding) :
    TypedItemViewHolder<ExpectedDateOrderSummaryItemUI, EstimateDeliveryItemBinding>(binding) {

    override fun bindItem(item: ExpectedDateOrderSummaryItemUI) {
        binding.apply {
            // ic_empty_image is passed as the placeholder alongside the article image URL.
            ivEstimateDeliveryImg.displayImage(
                item.articleImageUrl,
                placeholder = R.drawable.ic_empty_image
            )
            // The expected date is shown exactly as the item supplies it, with no formatting
            // applied here.
            tvEstimateDeliveryItem.text = item.expectedDate
        }
    }
}
