/*
 * @Parcelize generates the Parcel code for the icon URL, title and plan id.
 */
package de.lanvivex.domain.plus.data

import de.lanvivex.shared.data.UIModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlusPlanPromoUi(
    val iconUrl: String,
    val title: String,
    val planId: Int,
) : UIModel
