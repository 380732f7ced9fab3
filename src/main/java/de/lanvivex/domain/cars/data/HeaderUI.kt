/*
 * Title-only picker entry, letting headers sit in the same SelectableItem lists as entries.
 */
package de.lanvivex.domain.cars.data

import androidx.annotation.Keep

import de.lanvivex.base.data.UIModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HeaderUI(
    override val visibleTitle: String
) : UIModel, SelectableItem
