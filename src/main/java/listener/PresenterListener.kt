package listener

import de.lanvivex.domain.product.data.ShortProductUi

/** What a wishlist row (WishlistHolder) asks of its presenter. */
interface PresenterListener {
    fun setItem(item: ShortProductUi)

    fun onAddToCartClick(shortProductUi: ShortProductUi, listPosition: Int, size: Int)

    fun onWishlistClick(shortProductUi: ShortProductUi)

    /** The Oney (EvneRa) link of the row. */
    fun onLinkClick()
}
