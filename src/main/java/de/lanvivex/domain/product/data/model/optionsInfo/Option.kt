/*
 * Parcelable UI model for one selectable option, holding its article id, title, price model and
 * whether it is active.
 */
package de.lanvivex.domain.product.data.model.optionsInfo

import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize
import app.layout.AdapterLayout

@Parcelize
data class Option(
    val articleId: Int,
    val title: String,
    val price: PriceUI,
    val active: Boolean

) : UIModel {
    /**
     * Behaves the same as the inherited UIModel layout, because the override adds nothing.
     */
    override fun layout(adapterLayout: AdapterLayout) = super.layout(adapterLayout)
}
