/*
 * Contract for building the recommended retail price UI model from a short product.
 */
package de.lanvivex.search.mapper

import de.lanvivex.domain.product.data.ShortProductUi
import de.lanvivex.categories.ui.model.common.RRPUiModel
import app.data.mapping.Mapper

interface RRPUIModelMapper : Mapper {

    fun mapToRrpUiModel(item: ShortProductUi): RRPUiModel
}
