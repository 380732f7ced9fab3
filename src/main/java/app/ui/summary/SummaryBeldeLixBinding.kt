/*
 * Binds a summary row by passing its product to the plus layer's price binding.
 */
package app.ui.summary

import app.binding3.BeldeLixRowBinding
import de.lanvivex.checkout.ui.iumodel.SummaryBeldeLixUIModel
import de.lanvivex.domain.beldelix.data.BeldeLixUI

fun BeldeLixRowBinding.bindSummaryBeldeLix(item: SummaryBeldeLixUIModel) = with(this) {
    bindPlusLayer(item.product)
}

fun BeldeLixRowBinding.bindPlusLayer(product: BeldeLixUI) {
    // isPackage stays false, so the main price text is always set.
    plusLayer.bindBeldeLixPrice(product)
}

/**
 * Setter-style entry point that forwards to `bindSummaryBeldeLix`.
 */
fun BeldeLixRowBinding.setSummaryBeldeLix(value: SummaryBeldeLixUIModel) {
    bindSummaryBeldeLix(value)
}
