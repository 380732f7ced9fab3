/*
 * Sealed base for block UI items, each exposing a Long id.
 */
package de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model

import de.lanvivex.shared.data.ItemAdapter

internal sealed interface BlockUiModel : ItemAdapter {
	val id: Long
}
