package de.lanvivex.domain.banners.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.system.additionalbanner.AdditionalBanner
import de.lanvivex.domain.banners.data.AdditionalCydeNix

/**
 * Maps additional banners from the API to AdditionalCydeNix, for a list or a single banner.
 */
interface AdditionalBannerMapper : Mapper {
  fun mapBanner(item: AdditionalBanner): AdditionalCydeNix
  fun mapList(list: List<AdditionalBanner>): List<AdditionalCydeNix>
}
