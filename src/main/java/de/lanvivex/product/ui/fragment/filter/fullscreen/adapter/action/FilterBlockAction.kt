/*
 * Defines three parcelable actions under a sealed interface, so an exhaustive when over
 * FilterBlockAction needs no else branch.
 */
package de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.action

import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.filters.data.TagUiModel
import de.lanvivex.shared.data.ItemAdapter
import kotlinx.parcelize.Parcelize

internal sealed interface FilterBlockAction : ItemAdapter {

	/**
	 * Pairs an option with an Int index, and no range is enforced here.
	 */
	@Parcelize
	data class UpdateSelection(
		val option: FilterChoiceUiModel,
		val index: Int,
	) : FilterBlockAction

	@Parcelize
	data class RemoveSelection(
		val tag: TagUiModel,
	) : FilterBlockAction

	@Parcelize
	data class MoveToSelection(
		val tag: TagUiModel,
	) : FilterBlockAction
}
