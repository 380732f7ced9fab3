/*
 * Copies a SharingBanner response field by field into a SharingCydeNix banner model, without
 * changing any value.
 */
@file:JvmName("SharingCydeNixKt")

package de.lanvivex.domain.banners.data

import de.lanvivex.core.models.api.response.sharing.SharingBanner

fun SharingBanner.mapTo(): SharingCydeNix {
    return SharingCydeNix(
        imageUrl = imageUrl,
        titleMessage = titleMessage,
        bodyMessage = bodyMessage,
        buttonMessage = buttonMessage
    )
}
