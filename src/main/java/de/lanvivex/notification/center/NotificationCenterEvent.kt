package de.lanvivex.notification.center

import com.braze.ui.actions.UriAction

/**
 * Sealed, so a `when` over these events can be exhaustive, and a new subtype must be handled
 * wherever one is.
 */
sealed interface NotificationCenterEvent {
    sealed interface ClickEvent : NotificationCenterEvent {

        data class CardClick(
            val cardId: String,
            val action: UriAction,
        ) : ClickEvent

        data class CouponClick(
            val coupon: String,
            val extras: Map<String, Any?>,
        ) : ClickEvent

        data class LinkClick(
            val link: String,
            val extras: Map<String, Any?>,
        ) : ClickEvent

        data class PrimaryButtonClick(
            val link: String,
            val extras: Map<String, Any?>,
        ) : ClickEvent

        data class SubscribeButtonClick(
            val email: String,
            val extras: Map<String, Any?>,
        ) : ClickEvent

        /**
         * Carries no payload, so one shared instance serves every click.
         */
        data object PrivacyPolicyClick : ClickEvent

        data class SecondaryButtonClick(
            val link: String,
            val extras: Map<String, Any?>,
        ) : ClickEvent
    }

    sealed interface SingletonEvent : NotificationCenterEvent {

        /**
         * A plain object rather than a data object, so its toString is the default class name with
         * hash.
         */
        object FirstSingletonEvent: SingletonEvent
        object SecondSingletonEvent: SingletonEvent
    }

    data object ReadAllMessages : NotificationCenterEvent

    /**
     * Event sent when the list of messages becomes visible
     *
     * @param itemCount number of items in the list
     */
    data class ListBecameVisible(val itemCount: Int) : NotificationCenterEvent

    /**
     * Event sent to mark the cards in the given range as read
     *
     * @param visibleRange range of visible card indices
     */
    data class MarkIndicesAsRead(val visibleRange: IntRange) : NotificationCenterEvent
}
