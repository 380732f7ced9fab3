package pushevents

import event.WishlistUiEvent

/** Asks the wishlist sheet to open the system's notification settings of the app. */
object ShowSystemAppSettingsScreenPushNotifications : WishlistUiEvent
