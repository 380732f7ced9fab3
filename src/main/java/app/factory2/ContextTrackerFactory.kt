/*
 * Builds wishlist messages from an Android context through a wishlist message provider.
 */
package app.factory2

import android.content.Context
import wishlist.WishlistMessageProvider
import wishlist.WishlistMessages

class ContextTrackerFactory {

    fun create(context: Context): WishlistMessages =
        WishlistMessageProvider(context)

}
