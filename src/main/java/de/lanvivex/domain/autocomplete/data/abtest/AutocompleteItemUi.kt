/*
 * One autocomplete suggestion for display, parcelable and serializable; the article id, count and
 * subcategory may each be null.
 */
package de.lanvivex.domain.autocomplete.data.abtest

import de.lanvivex.domain.category.data.SubcategoryUI
import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AutocompleteItemUi(
    val title: String,
    val imgUrl: String,
    val articleId: Long?,
    val count: Int?,
    val subcategory: SubcategoryUI?
) : UIModel
