package tracking

import io.LifecycleListener

/**
 * Tracker of the order payment screen: onText is told the order whose payment document is requested.
 */
interface TrackingMainScreenPaymentLinkClick : LifecycleListener {
    fun onText(orderId: String)
}
