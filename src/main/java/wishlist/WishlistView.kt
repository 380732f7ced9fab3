/*
 * The calls a wishlist screen answers: it shows product items, toggles its empty view and move-all
 * button, shows progress and exposes its bundle and context.
 */
package wishlist

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import app.core2.ScreenView
import de.lanvivex.domain.product.data.ShortProductUi

/** The wishlist screen (WishlistFragment) that WishlistPresenter drives. */
interface WishlistView : ScreenView {
    fun showItems(items: ArrayList<ShortProductUi>)

    fun onItemsAddedToCart()

    fun setEmptyViewVisibility(visible: Boolean)

    fun setMoveAllEnabled(isEnabled: Boolean)

    fun showProgress(@StringRes message: Int)

    fun clearNavigation()

    fun getBundle(): Bundle

    fun getContext5(): Context
}
