/*
 * A sealed set of screen effects: the screen tells them apart by type, and some carry what to
 * navigate to, copy or show.
 */
package de.lanvivex.notification.center

import com.braze.ui.actions.UriAction

/**
 * One-shot effects the notification centre's view model sends to its screen.
 */
sealed interface NotificationCenterEffect {
    /**
     * Holds a Braze UriAction for the screen to follow.
     */
    data class Navigate(val action: UriAction) : NotificationCenterEffect

    data class CopyToClipboard(val label: String, val text: String) : NotificationCenterEffect

    data class ShowMessage(val text: String) : NotificationCenterEffect

    data object OpenPrivacyPolicy : NotificationCenterEffect

    data object FirstEffect : NotificationCenterEffect

    data object SecondEffect : NotificationCenterEffect
}
