/*
 * Declares a mapper type that adds no methods beyond Mapper.
 */
package de.lanvivex.domain.banners.mapper

import app.data.mapping.Mapper

interface SharingBannerMapper : Mapper {
}
