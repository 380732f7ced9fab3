package filterviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.filter.blocks.AliasFilterBlockHolder
import app.ui.binding3.FilterBlockBinding
import choice.OnChoiceClickListener
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.action.FilterBlockAction
import filtersection.FilterSection
import listeners.ItemClickListener

/** Builds the view of one filter group and the section that updates it. */
object FilterSectionFactory {

    /** The group is named by the alias of its first choice; [choices] must not be empty. */
    fun createSection(
        context: Context,
        choices: List<FilterChoiceUiModel>,
        listener: OnChoiceClickListener<FilterChoiceUiModel>,
    ): Pair<View, FilterSection> {
        val binding = FilterBlockBinding.inflate(LayoutInflater.from(context), null, false)
        val holder = AliasFilterBlockHolder(
            actions = ItemClickListener { _, action ->
                if (action is FilterBlockAction.UpdateSelection) listener.onChoiceClick(action.index, action.option)
            },
            alias = choices.first().data.alias,
            binding = binding,
        )
        val section = FilterSection(holder)
        section.updateItems(choices)
        return binding.root to section
    }
}
