/*
 * Base for mappers that build a SystemResult from a System and its Meta, optionally with a Notice.
 * Subclasses supply the result construction, and fillBannerImages assembles the banner list onto a
 * result.
 */
package de.lanvivex.domain.system.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.Notice
import de.lanvivex.core.models.api.response.system.System
import de.lanvivex.core.models.api.response.system.meta.Meta
import de.lanvivex.domain.banners.data.BannerEquatable
import de.lanvivex.domain.banners.data.BannerVideoUI
import de.lanvivex.domain.banners.mapper.ImageBannerMapper
import de.lanvivex.domain.category.data.SystemResult
import locator.ServiceLocator

abstract class SystemResultMapper : Mapper {

  /**
   * Looked up from the ServiceLocator on every access, not cached.
   */
  val imageBannerMapper: ImageBannerMapper
    get() = ServiceLocator.get(ImageBannerMapper::class.java)

  /**
   * Replaces bannerImages with promotion images first, then one video banner if videoUrl is set,
   * then the regular banners. A missing promotion or a missing list adds nothing.
   */
  fun fillBannerImages(systemResult: SystemResult, system: System) {
    val banners = mutableListOf<BannerEquatable<String>>()
    banners.addAll(
      imageBannerMapper.mapList(system.promotion?.images.orEmpty()))
    system.videoUrl?.let{
      banners.add(BannerVideoUI(videoUrl = it))
    }
    banners.addAll(imageBannerMapper.mapList(system.banners.orEmpty()))
    systemResult.bannerImages = banners
  }

  abstract fun createResult(system: System?, meta: Meta?): SystemResult
  abstract fun createResultWithNotice(system: System?, meta: Meta?, notice: Notice?): SystemResult
}
