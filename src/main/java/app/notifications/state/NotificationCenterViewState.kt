package app.notifications.state

import app.notifications.list.NotificationItemList
import app.notifications.list.NotificationListFactory

/**
 * The defaults describe the first frame: loading, nothing unread, read-all disabled, empty view
 * hidden.
 */
data class NotificationCenterViewState(
    val itemList: NotificationItemList = NotificationListFactory.create(),
    val isLoading: Boolean = true,
    val isEnabledByGdpr: Boolean = true,
    val isEmptyViewShown: Boolean = false,
    val isReadAllButtonEnabled: Boolean = false,
    val unreadCardsCount: Int = 0
)
