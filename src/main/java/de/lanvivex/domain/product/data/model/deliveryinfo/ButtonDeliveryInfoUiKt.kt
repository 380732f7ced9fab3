/*
 * Only an empty button text falls back to defaultButtonText, so whitespace-only text is kept, and
 * pageId passes through.
 */
@file:JvmName("ButtonDeliveryInfoUiKt")

package de.lanvivex.domain.product.data.model.deliveryinfo

import de.lanvivex.core.models.entity.article.deliveryinfo.Button

fun Button.mapTo(
    defaultButtonText: String
): ButtonDeliveryInfoUi = ButtonDeliveryInfoUi(
    text = if (text.isEmpty()) defaultButtonText else text,
    pageId = pageId
)
