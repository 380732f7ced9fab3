/*
 * Parcelable item model with a title and a selected flag, usable as an ItemAdapter entry.
 */
package de.lanvivex.product.ui.fragment.filter.view.adapter.data

import de.lanvivex.shared.data.ItemAdapter
import kotlinx.parcelize.Parcelize
import app.layout.AdapterLayout

@Parcelize
data class SelectionUiModel(
    val title: String,
    val isSelected: Boolean
    ) : ItemAdapter {
    /**
     * Defers to ItemAdapter's default layout.
     */
    override fun layout(adapterLayout: AdapterLayout): Int {
        return super.layout(adapterLayout)
    }
}
