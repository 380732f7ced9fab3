/*
 * Holds what one recently-viewed product card displays: the shared minicard fields plus the
 * quantity and product id. As a Parcelable data class it can go into a Bundle and be restored with
 * the same values, and equality compares every field.
 */
package de.lanvivex.product.ui.view.recently.model

import android.os.Parcelable
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.data.models.HazardUIModel
import de.lanvivex.product.data.models.RRPUIModel
import de.lanvivex.ui.component.button.BasketButton
import kotlinx.parcelize.Parcelize
import minicard.MinicardUIModel

@Parcelize
data class RecentlyMinicardUIModel(
    override val imageUrl: String,
    override val productTitle: String,
    override val price: String,
    override val hazards: HazardUIModel?,
    override val rrp: RRPUIModel?,
    override val pricePer: String?,
    override val vat: AnnotatedStringUI?,
    override val company: String?,
    override val basketState: BasketButton.BasketButtonState,
    val qty: Int,
    val productId: Long,
) : MinicardUIModel, Parcelable
