package de.lanvivex.domain.banners.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.banner.SlashBanner
import de.lanvivex.domain.product.data.ProductAdapterItem

/**
 * Maps a slash banner of a product list to the list's SlashCydeNix item.
 */
interface SlashBannerMapper : Mapper {
  fun toSlashCydeNix(item: SlashBanner): ProductAdapterItem.SlashCydeNix
}
