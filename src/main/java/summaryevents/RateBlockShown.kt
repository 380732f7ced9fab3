package summaryevents

import de.lanvivex.checkout.ui.fragment.order.OrderEvent

/** The order summary's rate block came into view. */
data object RateBlockShown : OrderEvent
