/*
 * Maps image entities and their links into banner UI models.
 */
package de.lanvivex.domain.banners.data

import de.lanvivex.core.models.entity.image.ImageEntity
import de.lanvivex.domain.system.data.LinkUI
import unnamed.toLinkInfo

/**
 * A missing name becomes an empty slideName, and a null link stays null.
 */
fun ImageEntity.mapTo(): BannerImageUI {
    return BannerImageUI(
        imageUrl = imageUrl,
        link = this.link?.mapTo(),
        slideName = this.name ?: ""
    )
}

/**
 * The link type is chosen by ordinal position, so the third entity type maps to the third LinkUI
 * type; the url is empty when info is missing.
 */
fun ImageEntity.LinkEntity.mapTo(): LinkUI {
    return LinkUI(
        url = this.info?.toLinkInfo()?.url ?: "",
        imageUrl = "",
        typeLink = LinkUI.TypeLink.values()[this.type.ordinal],
        info = this.info?.toString()
    )
}

/**
 * Keeps the source order and returns a new list.
 */
fun ArrayList<ImageEntity>.mapTo(): ArrayList<BannerImageUI> {
    return this.map {
        it.mapTo()
    }.toCollection(ArrayList())
}
