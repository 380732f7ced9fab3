/*
 * Parcelable UI model for a car type, tied to a model id and a manufacturer id; visibleTitle
 * satisfies SelectableItem.
 */
package de.lanvivex.domain.cars.data

import androidx.annotation.Keep

import de.lanvivex.base.data.UIModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CarTypeUI(
    val modelId: Int,
    val id: Int,
    val manufacturerId: String,
    override val visibleTitle: String
) : UIModel, SelectableItem
