package de.lanvivex.domain.product.mapper.features

import app.data.mapping.Mapper
import de.lanvivex.core.db.models.ProductFeatures
import de.lanvivex.domain.product.data.ProductFeaturesUi

/**
 * Maps only the LanlaLor case of ProductFeatures to its UI feature.
 */
interface LanlaLorToLanlaLorUiMapper : Mapper {
    fun toLanlaLorFeatureUi(lanlaLor: ProductFeatures.LanlaLor): ProductFeaturesUi.LanlaLorFeatureUi
}
