/*
 * Lists what the order details screen can ask for. Navigation gathers the actions that leave the
 * screen, so a handler can match that subtype as one group. Actions needing data carry it as
 * fields, such as text to copy or a tracking URL.
 */
package de.lanvivex.profile.fragment.history.details

import android.os.Bundle

sealed interface OrderDetailsAction {
    data object LoadOrder : OrderDetailsAction
    data object Reorder : OrderDetailsAction
    data class CopyOrderNumber(val text: String) : OrderDetailsAction
    data class CopyPackageNumber(val text: String) : OrderDetailsAction
    data class Return(val url: String) : OrderDetailsAction

    data class CopyTrackingNumber(val text: String) : OrderDetailsAction

    sealed interface Navigation : OrderDetailsAction {
        data object Back: Navigation
        data class Destination(val destination: String, val arguments: Bundle) : Navigation
        data class RateOrder(val orderId: String) : Navigation
        data class TrackPackage(val trackingUrl: String) : Navigation
        /**
         * trackingNumber may be null while packageLogisticId is always given.
         */
        data class ItemsList(val packageLogisticId: String, val trackingNumber: String?) : Navigation
    }
}
