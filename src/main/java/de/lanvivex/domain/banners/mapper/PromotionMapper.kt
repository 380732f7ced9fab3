package de.lanvivex.domain.banners.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.entity.promotion.PromotionEntity
import de.lanvivex.domain.banners.data.PromotionUI

/**
 * Maps the system response's promotion to PromotionUI.
 */
interface PromotionMapper : Mapper {
  fun toPromotionUI(item: PromotionEntity): PromotionUI
}
