/*
 * Resolves wishlist messages from string resources through the given Context. The added and
 * removed messages reuse the move-success and remove strings, so changing either resource changes
 * both of its messages.
 */
package wishlist

import android.content.Context
import app.res.StringResources

class WishlistMessageProvider(val context: Context) :
    WishlistMessages, ResourceProvider {
    override fun getMoveSuccessMessage(): String =
        context.getString(StringResources.wishlist_move_success)

    override fun getRemoveMessage(): String =
        context.getString(StringResources.message_remove)

    override fun getWishlistAddedMessage(): String = getMoveSuccessMessage()

    override fun getWishlistRemovedMessage(): String = getRemoveMessage()
}
