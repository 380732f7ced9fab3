/*
 * One legacy autocomplete suggestion: a title, a count held as a String, and an article id.
 */
package de.lanvivex.domain.search.data.legacy

import de.lanvivex.shared.data.UIModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AutocompleteItemUiLegacy(
    val title: String,
    val count: String,
    val articleId: Long,
) : UIModel
