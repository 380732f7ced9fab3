/*
 * Mapper contract from a nullable db Seller to a nullable SellerUi.
 */
package de.lanvivex.domain.product.mapper

import de.lanvivex.core.db.models.Seller
import de.lanvivex.domain.product.data.model.SellerUi
import app.data.mapping.Mapper

interface SellerMapper : Mapper {

    fun toSellerUi(item: Seller?): SellerUi?

}
