/*
 * Presenter result signalling a wishlist deletion, with done defaulting true.
 */
package de.lanvivex.domain.wishlist.data

import app.core2.PresenterResult

data class WishlistDeletedResult(
    val done: Boolean = true,
) : PresenterResult()
