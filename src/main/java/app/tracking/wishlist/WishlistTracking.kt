package app.tracking.wishlist

import kit.KitNameProvider

/** Screen view of the wishlist; the screen's name comes from the subclass. */
abstract class WishlistTracking : KitNameProvider
