/*
 * Defines every user action a cart item can emit as a closed set, so a `when` over ProductAction
 * can be checked for exhaustiveness. Each action is an immutable data class that carries only what
 * its handler needs: an item UI model, a checkbox state, a page id or annotated bullet text.
 */
package app.cart.item

import cart.ui.block.CartHolderUiModel
import cart.ui.block.BeldeLixUiModel
import cart.ui.block.SoldByHeaderUiModel
import de.lanvivex.shared.data.AnnotatedView

/**
 * Six of the eleven actions carry a CartHolderUiModel. Data-class equality means two actions with
 * equal payloads compare equal.
 */
sealed interface ProductAction {
        data class ThresholdInfoClicked(val bullets: AnnotatedView) : ProductAction
        data class SaveOrderStateChanged(val checked: Boolean) : ProductAction
        data class SaveOrderMoreInfoClicked(val pageId: Int) : ProductAction
        data class SoldByHeaderUIModelClicked(val model: SoldByHeaderUiModel) : ProductAction
        data class HazardInfoClicked(val model: CartHolderUiModel) : ProductAction
        data class IncrementClick(val model: CartHolderUiModel) : ProductAction
        data class DecrementClick(val model: CartHolderUiModel) : ProductAction
        data class ProductHolderClick(val model: CartHolderUiModel) : ProductAction
        data class WishlistControlClick(val model: CartHolderUiModel) : ProductAction
        data class DeleteClick(val model: CartHolderUiModel) : ProductAction
        data class BeldeLixInfoClicked(val model: BeldeLixUiModel) : ProductAction
    }
