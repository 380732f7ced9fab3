/*
 * Declares the conversion from any ProductFeatures value to its ProductFeaturesUi counterpart, as
 * a Mapper.
 */
package de.lanvivex.domain.product.mapper.features

import app.data.mapping.Mapper
import de.lanvivex.core.db.models.ProductFeatures
import de.lanvivex.domain.product.data.ProductFeaturesUi

interface ProductFeaturesToProductFeaturesUiMapper : Mapper {
    fun toProductFeaturesUi(productFeatures: ProductFeatures): ProductFeaturesUi
}
