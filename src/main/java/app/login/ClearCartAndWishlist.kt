/*
 * Login step that first runs the base handler's work and then clears stored basket and wishlist
 * items when the user's counts are zero.
 */
package app.login

import de.lanvivex.core.db.models.RealmUser
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * Очищает корзину и список желаний в realm, если у пользователя они пусты.
 */
class ClearCartAndWishlist : LoginHandler() {

    override suspend fun execute(response: DefaultResponse) {
        super.execute(response)
        // The cast is unchecked, so a payload that is not a RealmUser throws ClassCastException.
        val user = response.response as RealmUser
        if (user.cartArticlesCount == 0) {
            storage.basket().replaceAllByUser(mutableListOf())
        }
        if (user.wishlistArticlesCount == 0) {
            storage.wishlist().replaceAllByUser(mutableListOf())
        }
    }

    /**
     * Returns true for every response, unlike the other strategies here.
     */
    override fun isNotEmpty(response: DefaultResponse): Boolean = true
}
