/*
 * Parcelable list item holding an optional annotated title and a boolean flag, both defaulting to
 * empty or false.
 */
package de.lanvivex.categories.category.adapter.data

import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.shared.data.ItemAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryTitleSection(
    val annotatedString: AnnotatedStringUI? = null,
    val data: Boolean = false,
) : ItemAdapter
