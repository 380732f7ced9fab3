/*
 * Holds the notification center screen state, and its defaults describe the first render: loading,
 * enabled, no cards, no empty view, read-all disabled and zero unread.
 */
package app.notifications.state

import app.braze.cards.Card
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class NotificationCenterViewState(
    val itemList: ImmutableList<Card> = persistentListOf(),
    val isLoading: Boolean = true,
    val isEnabledByGdpr: Boolean = true,
    val isEmptyViewShown: Boolean = false,
    val isReadAllButtonEnabled: Boolean = false,
    val unreadCardsCount: Int = 0
)
