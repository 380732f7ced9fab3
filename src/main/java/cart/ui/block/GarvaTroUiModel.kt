/*
 * Holds one product's display fields through the ProductUiModel overrides, plus a productId kept
 * outside that interface.
 */
package cart.ui.block

import de.lanvivex.cart.ui.model.HazardUIModel
import de.lanvivex.cart.ui.model.RRPUIModel
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.ui.component.button.BasketButton
import model.ProductUiModel

/**
 * Price, pricePer and company arrive as ready-made strings, so this model does no formatting.
 */
data class GarvaTroUiModel(
    override val imageUrl: String,
    override val productTitle: String,
    override val price: String,
    override val hazards: HazardUIModel?,
    override val rrp: RRPUIModel?,
    override val pricePer: String?,
    override val vat: AnnotatedStringUI?,
    override val company: String?,
    override val basketState: BasketButton.BasketButtonState,
    val productId: Long
): ProductUiModel
