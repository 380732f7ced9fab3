/*
 * Mapper contract that derives optional delivery info from either a ProductUI or a
 * ProductDescriptionUI, and both methods may return null.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.model.ProductDeliveryUI
import de.lanvivex.domain.product.data.model.ProductDescriptionUI
import app.data.mapping.Mapper

interface ProductDeliveryMapper : Mapper {

    fun toDeliveryUi(productUI: ProductUI): ProductDeliveryUI?

    fun toDeliveryUiFromDescription(productDescriptionUI: ProductDescriptionUI): ProductDeliveryUI?
}
