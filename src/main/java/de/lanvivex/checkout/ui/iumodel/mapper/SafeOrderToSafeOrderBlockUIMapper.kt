/*
 * Contract for mapping an optional SafeOrderModel to a SafeOrderBlockUI; both the input and the
 * result may be null.
 */
package de.lanvivex.checkout.ui.iumodel.mapper

import de.lanvivex.checkout.ui.iumodel.SafeOrderBlockUI
import de.lanvivex.domain.commonv7.data.SafeOrderModel
import app.data.mapping.Mapper

interface SafeOrderToSafeOrderBlockUIMapper : Mapper {
    fun mapSafeOrder(item: SafeOrderModel?): SafeOrderBlockUI?
}
