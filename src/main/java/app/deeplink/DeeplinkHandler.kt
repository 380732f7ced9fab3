/*
 * Navigation contract for order screens: the order list, chosen by guest status, and one order's
 * details or items.
 */
package app.deeplink

interface DeeplinkHandler {
    fun showOrders(isGuest: Boolean)

    fun showOrderDetails(orderId: String)

    fun showOrderItems(orderId: Long)
}
