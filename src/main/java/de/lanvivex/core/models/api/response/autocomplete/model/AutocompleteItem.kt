/*
 * Describes one autocomplete entry read from its JSON keys; the article ID, count and subcategory
 * are nullable, while title and image URL are not.
 */
package de.lanvivex.core.models.api.response.autocomplete.model

import com.google.gson.annotations.SerializedName

import de.lanvivex.core.models.entity.category.SubcategoryEntity

data class AutocompleteItem(
    @SerializedName("articleId") val articleId: Long?,
    @SerializedName("title") val title: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("count") val count: Int?,
    @SerializedName("subcategory") val subcategory: SubcategoryEntity?
)
