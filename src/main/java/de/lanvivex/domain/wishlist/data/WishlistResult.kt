package de.lanvivex.domain.wishlist.data

import de.lanvivex.domain.product.data.ShortProductUi

/** The wishlist's products as the mapper gives them; missing entries are left out. */
class WishlistResult(products: List<ShortProductUi?>?) {
    val data: List<ShortProductUi> = products.orEmpty().filterNotNull()
}
