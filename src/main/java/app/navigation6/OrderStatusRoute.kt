package app.navigation6

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import app.account.delete.UserSessionRepository
import app.account.delete.UserSessionRepositoryImpl
import app.notification.R

class OrderStatusRoute(context: Context,
                       private val orderId: String = "",
                       private val customerId: Long = 0L,
                       private val userInteractor: UserSessionRepository = UserSessionRepositoryImpl()) : NavigationRoute(context) {
    override val key = "MOVING_TO_STATUS_VERSENDET"

    override fun open() {
        // Checked first, so anonymous users never reach the customer id comparison.
        if (userInteractor.isAnonymous()) {
            navigateToRouteActivity("de.lanvivex.profile.fragment.menu.ProfileFragment",
                bundleOf("tabNavigation" to 4))
            return
        }

        // The order belongs to another customer: show the order history instead of its details.
        if (customerId != userInteractor.getCustomerId2()) {
            navigateToRouteActivity("de.lanvivex.profile.fragment.history.list.OrdersHistoryFragment",
                bundleOf("tabNavigation" to 4))
            return
        }

        // The title is the localized order string followed by the id, e.g. "<order> 42"; the same
        // id is also passed as order_id, the key the order's screen reads.
        val bundle = Bundle()
            .apply { putString("title", "${context.getString(R.string.order)} $orderId") }
            .apply { putString("order_id", orderId) }
            .apply { putInt("tabNavigation", 4) }
        navigateToRouteActivity("de.lanvivex.profile.fragment.history.details.OrderFragment", bundle)
    }
}
