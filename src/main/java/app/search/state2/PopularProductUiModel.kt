/*
 * Popular-product card state: the shared product display fields plus product id, tyre flag and
 * quantity.
 */
package app.search.state2

import model.ProductUiModel
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.categories.ui.model.common.HazardUiModel
import de.lanvivex.categories.ui.model.common.RRPUiModel
import de.lanvivex.ui.component.button.BasketButton

/**
 * Price and pricePer arrive as plain strings; hazards, rrp, pricePer, vat and company may be null,
 * so consumers must handle their absence.
 */
data class PopularProductUiModel(
    override val imageUrl: String,
    override val productTitle: String,
    override val price: String,
    override val hazards: HazardUiModel?,
    override val rrp: RRPUiModel?,
    override val pricePer: String?,
    override val vat: AnnotatedStringUI?,
    override val company: String?,
    override val basketState: BasketButton.BasketButtonState,
    val productId: Long,
    val isTyre: Boolean,
    val qty: Int
) : ProductUiModel
