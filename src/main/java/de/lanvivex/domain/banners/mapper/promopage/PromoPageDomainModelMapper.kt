package de.lanvivex.domain.banners.mapper.promopage

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.blackfriday.BlackFridayPromotionResponse
import de.lanvivex.domain.banners.data.promopage.PromoPageDomainModel

/**
 * Maps the black friday promotion response to the promo page's domain model.
 */
interface PromoPageDomainModelMapper : Mapper {
  fun toPromoPageDomainModel(data: BlackFridayPromotionResponse.Data?): PromoPageDomainModel?
}
