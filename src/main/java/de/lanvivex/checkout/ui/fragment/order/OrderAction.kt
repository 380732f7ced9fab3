package de.lanvivex.checkout.ui.fragment.order

/** One-off effects of the order summary: the coupon's text shared, or copied to the clipboard under a label. */
sealed interface OrderAction {
    class Share(val text: String) : OrderAction

    class Copy(val label: String, val text: String) : OrderAction
}
