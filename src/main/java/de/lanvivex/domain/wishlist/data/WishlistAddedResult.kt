/*
 * Presenter result signalling a wishlist addition, with done defaulting true.
 */
package de.lanvivex.domain.wishlist.data

import app.core2.PresenterResult

data class WishlistAddedResult(
    val done: Boolean = true,
) : PresenterResult()
