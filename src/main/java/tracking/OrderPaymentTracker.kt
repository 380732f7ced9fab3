package tracking

import analytics5.Analytics
import app.order.events.DownloadInvoiceEvent

/**
 * The order payment screen's tracker: a requested payment document is reported as the order's
 * invoice download.
 */
class OrderPaymentTracker(private val analytics: Analytics) : TrackingMainScreenPaymentLinkClick {
    override fun onText(orderId: String) {
        analytics.sendEvent(DownloadInvoiceEvent(orderId))
    }
}
