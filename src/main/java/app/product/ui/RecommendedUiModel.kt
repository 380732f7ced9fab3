/*
 * Carries the display data for one recommended product through ProductUiModel, adding productId,
 * isTyre and qty as plain fields outside that interface.
 */
package app.product.ui

import model.ProductUiModel
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.data.models.HazardUIModel
import de.lanvivex.product.data.models.RRPUIModel
import de.lanvivex.ui.component.button.BasketButton

/**
 * As a data class, two instances with equal values, basketState included, compare equal.
 */
data class RecommendedUiModel(
    override val imageUrl: String,
    override val productTitle: String,
    override val price: String,
    override val hazards: HazardUIModel?,
    override val rrp: RRPUIModel?,
    override val pricePer: String?,
    override val vat: AnnotatedStringUI?,
    override val company: String?,
    override val basketState: BasketButton.BasketButtonState,
    val productId: Long,
    val isTyre: Boolean,
    val qty: Int,
) : ProductUiModel
