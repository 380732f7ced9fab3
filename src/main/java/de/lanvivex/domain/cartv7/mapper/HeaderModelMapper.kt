/*
 * Contract for mapping an API cart header into the domain header model.
 */
package de.lanvivex.domain.cartv7.mapper

import app.data.mapping.Mapper
import de.lanvivex.core.models.api.response.cart.v7.Header
import de.lanvivex.domain.cartv7.data.HeaderModel

interface HeaderModelMapper : Mapper {
    fun toHeaderModel(item: Header): HeaderModel
}
