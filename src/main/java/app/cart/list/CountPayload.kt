package app.cart.list

/**
 * Change payload of a support row whose unread count changed: only the badge is rebound.
 */
data class CountPayload(val count: Int)
