/*
 * Holds display data for a popular-product item: the shared ProductUiModel fields, plus a product
 * id, a tyre flag and a quantity.
 */
package product3

import de.lanvivex.categories.ui.model.common.HazardUiModel
import de.lanvivex.categories.ui.model.common.RRPUiModel
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.ui.component.button.BasketButton
import model.ProductUiModel

/**
 * Being a data class, its equality, hashCode and copy cover all twelve constructor properties,
 * including basketState.
 */
data class PopularProductUiModel(

    //Product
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
