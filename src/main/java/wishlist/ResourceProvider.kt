package wishlist

/** Texts shown after a product was added to or removed from the wishlist. */
interface ResourceProvider {
    fun getWishlistAddedMessage(): String

    fun getWishlistRemovedMessage(): String
}
