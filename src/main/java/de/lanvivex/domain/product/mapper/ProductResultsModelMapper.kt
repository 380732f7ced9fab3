/*
 * Mapper contract that converts a nullable ProductResultsModel into a nullable ProductResultsUi,
 * where null input is allowed.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.models.ProductResultsModel
import de.lanvivex.domain.product.data.ProductResultsUi
import app.data.mapping.Mapper

interface ProductResultsModelMapper : Mapper {

    fun toProductResultsUi(item: ProductResultsModel?): ProductResultsUi?

}
