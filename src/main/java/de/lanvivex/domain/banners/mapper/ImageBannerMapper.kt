package de.lanvivex.domain.banners.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.image.ImageEntity
import de.lanvivex.domain.banners.data.BannerImageUI

/**
 * Maps image banners from the API to BannerImageUI, for a list or a single banner.
 */
interface ImageBannerMapper : Mapper {
  fun map(item: ImageEntity): BannerImageUI
  fun mapList(list: List<ImageEntity>): List<BannerImageUI>
}
