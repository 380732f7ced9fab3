/*
 * Declares the read-only values a cart row is drawn from: product identity and text, stock and
 * delivery flags, edit state, quantity and prices, plus optional tax, hazard and delivery parts.
 * Because the model extends both ItemAdapter and ListItem, a row fits any list typed by either.
 * CartTyreItemUI extends it, so a tyre row fits wherever a plain row does.
 */
package cart.ui.block

import app.list.ListItem
import de.lanvivex.cart.ui.model.CartEDDUIModel
import de.lanvivex.cart.ui.model.HazardUIModel
import de.lanvivex.cart.ui.model.RRPUIModel
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.ItemAdapter

/**
 * One article row of the cart. The change functions return a copy; the receiver stays as it is.
 */
interface CartHolderUiModel : ItemAdapter, ListItem {
    val productId: Long
    val productImage: String
    val isInWishlist: Boolean
    val productTitle: String
    val productDescription: CharSequence
    val isFewInStock: Boolean
    val isFreeDelivery: Boolean
    val moneyBackText: AnnotatedStringUI?
    val isInEditMode: Boolean
    val itemCount: String
    /**
     * totalPrice and pricePer may be null while priceString may not, so a row always has a price
     * text but may lack the other two.
     */
    val totalPrice: String?
    val rrpModel: RRPUIModel
    val priceString: String
    val pricePer: String?
    val isAddEnabled: Boolean
    val isSubtractEnabled: Boolean
    val vatAnnotation: AnnotatedStringUI?
    val hazards: HazardUIModel?
    val eddModel: CartEDDUIModel?

    fun changeWishlistState(inWishlist: Boolean): CartHolderUiModel
    fun changeEditModeState(editMode: Boolean): CartHolderUiModel
    fun changeQtyAndPrices(price: String?, addEnabled: Boolean, removeEnabled: Boolean, count: String): CartHolderUiModel
}

/**
 * A tyre row adds the EU label values.
 */
interface CartTyreItemUI : CartHolderUiModel {
    val rolResist: String?
    val wetGrip: String?
    val noiseLevel: String?
}
