/*
 * Mapper contract that converts a nullable db BulletDescription into the nullable ProductUI
 * bullet-description type.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.ProductModel
import de.lanvivex.domain.product.data.ProductUI
import app.data.mapping.Mapper

interface ProductModelBulletDescriptionMapper : Mapper {

    fun toBulletDescription(item: ProductModel.BulletDescription?): ProductUI.BulletDescription?
}
