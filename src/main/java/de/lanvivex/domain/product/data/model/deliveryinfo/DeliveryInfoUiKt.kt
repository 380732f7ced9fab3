/*
 * A null DeliveryInfo maps to null; otherwise icons pass through and the button is mapped with
 * defaultButtonText.
 */
@file:JvmName("DeliveryInfoUiKt")

package de.lanvivex.domain.product.data.model.deliveryinfo

import de.lanvivex.core.models.entity.article.deliveryinfo.DeliveryInfo

fun DeliveryInfo?.mapTo(
    defaultButtonText: String
): DeliveryInfoUi? =
    this?.let {
        DeliveryInfoUi(
            icons = it.icons,
            buttonDeliveryInfoUi = it.button.mapTo(defaultButtonText)
        )
    }
