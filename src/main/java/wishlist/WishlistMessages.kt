package wishlist

/** Texts the wishlist shows after moving items to the cart and after removing one. */
interface WishlistMessages {
    fun getMoveSuccessMessage(): String

    fun getRemoveMessage(): String
}
