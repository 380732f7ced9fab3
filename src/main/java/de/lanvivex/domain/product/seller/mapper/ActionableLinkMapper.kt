/*
 * Declares a mapper contract that turns the API response ActionableLink into the seller domain
 * ActionableLink.
 */
package de.lanvivex.domain.product.seller.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.product.seller.data.model.link.ActionableLink

internal interface ActionableLinkMapper : Mapper {

    /**
     * The parameter type is fully qualified because the imported name ActionableLink already
     * refers to the domain type.
     */
    fun toActionableLink(item: de.lanvivex.core.models.api.response.ActionableLink): ActionableLink

}
