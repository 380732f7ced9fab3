/*
 * Declares a mapper contract that builds a BlackFridayCydeNix banner from the data part of a
 * promotion response.
 */
package de.lanvivex.domain.banners.mapper

import de.lanvivex.core.models.api.response.blackfriday.BlackFridayPromotionResponse
import de.lanvivex.domain.banners.data.BlackFridayCydeNix

import app.data.mapping.Mapper

interface BlackFridayBannerMapper : Mapper {
    fun mapToBanner(data: BlackFridayPromotionResponse.Data): BlackFridayCydeNix
}
