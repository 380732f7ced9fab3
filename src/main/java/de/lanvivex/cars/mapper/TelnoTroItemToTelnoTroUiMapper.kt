/*
 * Declares a mapper that turns the two TelnoTroItem variants, header and selectable entries, into
 * their separate UI models.
 */
package de.lanvivex.cars.mapper

import app.data.mapping.Mapper
import de.lanvivex.cars.adapter.data.CarOptionHeaderUiModel
import de.lanvivex.cars.adapter.data.SelectableItemUIModel
import de.lanvivex.domain.cars.data.TelnoTroItem

interface TelnoTroItemToTelnoTroUiMapper : Mapper {
    fun toHeaderUiModel(item: TelnoTroItem.Header<*>): CarOptionHeaderUiModel
    fun toSelectableUiModel(item: TelnoTroItem.Selectable<*>): SelectableItemUIModel
}
