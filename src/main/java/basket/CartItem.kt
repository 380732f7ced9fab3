package basket

/** One article to add to or update in the cart: its product id and the wanted quantity. */
data class CartItem(val productId: Long, val quantity: Int)
