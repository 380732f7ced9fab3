/*
 * Parcelable UI model that pairs one ProductUI with a title and a description text.
 */
package de.lanvivex.domain.product.data.model

import de.lanvivex.base.data.UIModel
import de.lanvivex.domain.product.data.ProductUI
import kotlinx.parcelize.Parcelize

@Parcelize
data class MirrorProductUI(
    val product: ProductUI,
    val title: String,
    val desc: String
) : UIModel
