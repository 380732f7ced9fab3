/*
 * Binds a free-cart item's price area by passing the model to the discount block inside
 * includeDiscountLayer, with the price text shown.
 */
package app.ui.binding

import app.cart.binding.FreeCartBeldeLixBinding
import cart.ui.block.BeldeLixUiModel

fun FreeCartBeldeLixBinding.bindProductPrice(item: BeldeLixUiModel) {

    //<editor-fold desc="PRICE AREA">
    bindDiscountLayer(
        item = item
    )
    //</editor-fold>
}

private fun FreeCartBeldeLixBinding.bindDiscountLayer(item: BeldeLixUiModel) {
    includeDiscountLayer.bindDiscountBlock(item)
}

fun FreeCartBeldeLixBinding.bind(value: BeldeLixUiModel) {
    bindProductPrice(value)
}
