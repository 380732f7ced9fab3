package pushevents

import event.WishlistUiEvent

/** Asks the wishlist sheet to open the mail app, where the subscription e-mail is confirmed. */
object ShowSystemConfirmScreen : WishlistUiEvent
