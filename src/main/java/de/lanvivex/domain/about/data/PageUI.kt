/*
 * Parcelable page with id, title and content, serving as UI model and ItemAdapter.
 */
package de.lanvivex.domain.about.data

import de.lanvivex.shared.data.ItemAdapter
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageUI(
    val id: Int,
    val title: String,
    val content: String
) : UIModel, ItemAdapter
