/*
 * Lists the destinations a screen can request as a closed set, so a when over NavigationTarget
 * must handle each case; objects carry no data, while classes carry the ids, URLs or arguments
 * that destination needs.
 */
package navigation2

import android.os.Bundle

sealed class NavigationTarget {
    
    data object Back : NavigationTarget()
    /**
     * The tracking number is optional and may be null.
     */
    data class ItemsList(
        val orderId: String,
        val packageLogisticId: String,
        val trackingNumber: String?
    ) : NavigationTarget()
    
    data class Tracking(val url: String) : NavigationTarget()
    data class Return(val url: String) : NavigationTarget()
    data class CustomDestination(
        val destination: String,
        val arguments: Bundle
    ) : NavigationTarget()
    
    data class RateOrder(val orderId: String) : NavigationTarget()
    
    data object SelectShippingAddress : NavigationTarget()
    
    data object SelectBillingAddress : NavigationTarget()
    
    data object SelectPayment : NavigationTarget()
    
    data object NewOrderSummary : NavigationTarget()
    
    data object CreateAddress : NavigationTarget()
}
