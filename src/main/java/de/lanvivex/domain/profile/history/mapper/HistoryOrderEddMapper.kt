/*
 * Turns estimated delivery data from order history list and detail responses into a pair of a
 * title and a formatted date. Both order shapes pick the first package that carries an estimate
 * and pass it to the shared formatter. The formatter reads the date through one lazily built
 * DateQualifier.
 */
package de.lanvivex.domain.profile.history.mapper

import de.lanvivex.core.models.api.response.orderhistory.EstimatedDelivery
import de.lanvivex.core.models.api.response.orderhistory.orderdetails.OrderDetailsResponse
import de.lanvivex.core.models.api.response.orderhistory.orderslist.OrdersHistoryResponse
import de.lanvivex.domain.mappers.DateQualifier
import de.lanvivex.domain.profile.history.data.marketplace.ValueWithTitle
import app.data.mapping.Mapper

abstract class HistoryOrderEddMapper : Mapper {

    /**
     * Built on first use and reused by every later call on this instance.
     */
    private val dateQualifier: Lazy<DateQualifier> = lazy(::createDateQualifier)

    fun getDateQualifier() : DateQualifier {
        return dateQualifier.value
    }

    companion object {
        private fun createDateQualifier() : DateQualifier {
            return DateQualifier()
        }
    }

    fun mapOrdersListEdd(listOrder: OrdersHistoryResponse.Data.Order) : ValueWithTitle<String>?{
        // Only the first package with an estimate counts; an empty package list, or one where no
        // package has an estimate, yields null.
        val pkg = listOrder.packages.find { pckg -> pckg.edd != null }
        pkg?.let { p-> p.edd?.let { return mapEstimatedDelivery(it) } }
        return null
    }

    fun mapEstimatedDelivery(estimatedDelivery: EstimatedDelivery?) : ValueWithTitle<String>?{
        return estimatedDelivery?.let {
            ValueWithTitle(title = it.title,
                value = getDateQualifier().formatDateWithPattern(it.date,
                    "EEEE, d MMM y"
                ))
        }
    }

    fun mapOrderDetailsEdd(detailsOrder: OrderDetailsResponse.Order) : ValueWithTitle<String>?{
        val pkg = detailsOrder.packages.find { pckg ->  pckg.edd != null }
        pkg?.let { p-> p.edd?.let { return mapEstimatedDelivery(it) } }
        return null
    }
}
