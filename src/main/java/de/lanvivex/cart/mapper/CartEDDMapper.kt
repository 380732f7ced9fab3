/*
 * Contract for building a CartEDDUIModel from an ExpectedDateModel, taking an Android Context
 * along with the data.
 */
package de.lanvivex.cart.mapper

import android.content.Context
import de.lanvivex.cart.ui.model.CartEDDUIModel
import de.lanvivex.domain.edd.ExpectedDateModel
import app.data.mapping.Mapper

interface CartEDDMapper : Mapper {
    fun mapExpectedDate(data: ExpectedDateModel, context: Context): CartEDDUIModel
}
