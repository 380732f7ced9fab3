/*
 * Opens order screens by passing a fragment class name and an argument bundle to
 * InternalDeeplinkActivity.startScreen. Every bundle sets tabNavigation to 4 so the screen opens
 * on that tab.
 */
package app.deeplink

import androidx.core.os.bundleOf
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity

class OrderDeeplinkNavigator : OrderDeeplinkHandler() {

    /**
     * Guests get the guest-mode dialog instead of the order history, and either way the bundle
     * asks to clear the stack.
     */
    override fun showOrders(isGuest: Boolean) {
        val bundle = bundleOf(
            "tabNavigation" to 4,
            "clearAllStack" to true,
        )
        InternalDeeplinkActivity.startScreen(
            context,
            if (isGuest) FRAGMENT_OFFLINE else FRAGMENT_HISTORY_LIST,
            bundle
        )
    }

    override fun showOrderDetails(orderId: String) {
        val bundle = bundleOf(
            "tabNavigation" to 4,
            "order_id" to orderId,
        )
        InternalDeeplinkActivity.startScreen(context, FRAGMENT_HISTORY_DETAIL, bundle)
    }

    /**
     * The one id is sent as a string under both order_id and package_logistic_id, so 42 becomes
     * "42" for each key.
     */
    override fun showOrderItems(orderId: Long) {
        val bundle = bundleOf(
            "tabNavigation" to 4,
            "order_id" to orderId.toString(),
            "package_logistic_id" to orderId.toString()
        )
        InternalDeeplinkActivity.startScreen(context, FRAGMENT_PACKAGE_ITEMS, bundle)
    }

    /**
     * Fragments are named by plain strings, so renaming those classes is not caught at compile
     * time.
     */
    private companion object {
        const val FRAGMENT_OFFLINE = "de.lanvivex.authentication.ui.dialog.DialogGuestMode"

        const val FRAGMENT_HISTORY_LIST =
            "de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment"

        const val FRAGMENT_HISTORY_DETAIL =
            "de.lanvivex.profile.fragment.history.details.OrderFragment"

        const val FRAGMENT_PACKAGE_ITEMS =
            "de.lanvivex.profile.fragment.history.items.OrderPackageItemsFragment"
    }
}
