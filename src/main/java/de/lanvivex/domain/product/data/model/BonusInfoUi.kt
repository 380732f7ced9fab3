/*
 * Parcelable UI model that carries a bonus's title and text together.
 */
package de.lanvivex.domain.product.data.model

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BonusInfoUi(
    val text: String,
    val title: String,
) : UIModel
