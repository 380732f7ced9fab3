/*
 * Declares a mapper contract from the core models TypeLink to the shared data TypeLink.
 */
package de.lanvivex.domain.product.seller.mapper

import app.data.mapping.Mapper
import de.lanvivex.shared.data.TypeLink

internal interface TypeLinkMapper : Mapper {

    /**
     * The parameter is fully qualified because the imported name TypeLink means the shared data
     * type.
     */
    fun toTypeLink(item: de.lanvivex.core.models.TypeLink): TypeLink

}
