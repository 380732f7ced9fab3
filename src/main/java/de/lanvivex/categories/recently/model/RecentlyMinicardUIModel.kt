/*
 * Carries one recently-viewed product card's display data: the ProductUiModel fields plus quantity
 * and product ID, made Parcelable by @Parcelize.
 */
package de.lanvivex.categories.recently.model

import android.os.Parcelable
import de.lanvivex.categories.ui.model.common.HazardUiModel
import de.lanvivex.categories.ui.model.common.RRPUiModel
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import kotlinx.parcelize.Parcelize
import model.ProductUiModel

@Parcelize
data class RecentlyMinicardUIModel(
    override val imageUrl: String,
    override val productTitle: String,
    override val price: String,
    override val hazards: HazardUiModel?,
    override val rrp: RRPUiModel?,
    override val pricePer: String?,
    override val vat: AnnotatedStringUI?,
    override val company: String?,
    override val basketState: BasketButtonState,
    val qty: Int,
    val productId: Long,
) : Parcelable, ProductUiModel
