/*
 * Parcelable UI model of a manufacturer with an id and a title; imageUrl and alias may each be
 * null.
 */
package de.lanvivex.domain.cars.data

import androidx.annotation.Keep

import de.lanvivex.base.data.UIModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ManufacturerUI(
    val id: Int,
    val imageUrl: String?,
    val alias: String?,
    override val visibleTitle: String
) : UIModel, SelectableItem
