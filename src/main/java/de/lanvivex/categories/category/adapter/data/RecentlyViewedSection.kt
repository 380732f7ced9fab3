/*
 * Stateless parcelable list item; its single shared instance marks the recently viewed section.
 */
package de.lanvivex.categories.category.adapter.data

import de.lanvivex.shared.data.ItemAdapter
import kotlinx.parcelize.Parcelize

@Parcelize
data object RecentlyViewedSection : ItemAdapter
