package event

import android.os.Bundle

/** One-off events of the wishlist subscription sheet, collected by SubscribeToWishlistFragment. */
interface WishlistUiEvent {
    class NavigateTo(val alias: String, val params: Bundle) : WishlistUiEvent

    object NavigateBack : WishlistUiEvent
}
