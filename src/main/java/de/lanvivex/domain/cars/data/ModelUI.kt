/*
 * Parcelable UI model of a car model: a numeric id, a string groupId and its displayed title.
 */
package de.lanvivex.domain.cars.data

import androidx.annotation.Keep

import de.lanvivex.base.data.UIModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ModelUI(
    val id: Int,
    val groupId: String,
    override val visibleTitle: String
) : UIModel, SelectableItem
