/*
 * Declares a mapper contract from the nested Info type of the API ActionableLink to the seller
 * domain LinkInfo.
 */
package de.lanvivex.domain.product.seller.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.ActionableLink
import de.lanvivex.domain.product.seller.data.model.link.LinkInfo

internal interface LinkInfoMapper : Mapper {

    fun toLinkInfo(item: ActionableLink.Info): LinkInfo

}
