/*
 * Contract for a mapper that turns an ExpectedDateModel into a CheckoutEDDUIModel, using a Context
 * passed in by the caller.
 */
package de.lanvivex.checkout.ui.iumodel.mapper

import android.content.Context
import de.lanvivex.checkout.ui.iumodel.CheckoutEDDUIModel
import de.lanvivex.domain.edd.ExpectedDateModel
import app.data.mapping.Mapper

interface CheckoutEDDMapper : Mapper {
    fun mapEdd(data: ExpectedDateModel, context: Context): CheckoutEDDUIModel
}
