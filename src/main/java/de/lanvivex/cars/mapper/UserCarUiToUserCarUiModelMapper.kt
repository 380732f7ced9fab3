/*
 * Declares a mapper that converts a list of user cars into an untyped list of list items.
 */
package de.lanvivex.cars.mapper

import app.data.mapping.Mapper
import de.lanvivex.domain.cars.data.UserCarUI

interface UserCarUiToUserCarUiModelMapper : Mapper {
    fun mapItems(items: List<UserCarUI>): List<Any>
}
