/*
 * Contract for converting an ExpectedDateCourier into the cart's EDDCourierUI model.
 */
package de.lanvivex.cart.mapper

import de.lanvivex.cart.ui.model.EDDCourierUI
import de.lanvivex.domain.edd.ExpectedDateCourier
import app.data.mapping.Mapper

interface CartCourierMapper : Mapper {
    fun mapCourier(data: ExpectedDateCourier): EDDCourierUI
}
