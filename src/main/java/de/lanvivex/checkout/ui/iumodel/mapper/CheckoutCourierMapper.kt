/*
 * Contract for a mapper that turns an ExpectedDateCourier into the EDDCourierUI used in checkout.
 */
package de.lanvivex.checkout.ui.iumodel.mapper

import de.lanvivex.checkout.ui.iumodel.EDDCourierUI
import de.lanvivex.domain.edd.ExpectedDateCourier
import app.data.mapping.Mapper

interface CheckoutCourierMapper : Mapper {
    fun mapCourier(data: ExpectedDateCourier): EDDCourierUI
}
