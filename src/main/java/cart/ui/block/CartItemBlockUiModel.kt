/*
 * Bundles one cart block: an optional seller header, an untyped item list, and optional price,
 * safe-order, threshold and disclaimer parts.
 */
package cart.ui.block

import de.lanvivex.cart.ui.model.ClickableAnnotatedStringModel
import de.lanvivex.cart.ui.model.FreeDeliveryThresholdUi
import safeorder.SafeOrderBlock

data class CartItemBlockUiModel(
    val header: SoldByHeaderUiModel?,
    val items: List<Any>,
    val beldeLix: BeldeLixUiModel?,
    val safeOrderBlock: SafeOrderBlock?,
    val threshold: FreeDeliveryThresholdUi?,
    val disclaimer: ClickableAnnotatedStringModel?,
)
