package filterviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding3.FilterBlockBinding
import choice.OnChoiceClickListener
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import filtersection.FilterSection
import listeners.ItemClickListener
import ui.filters.choice.AliasChoiceAdapter

/** Builds the view of one filter group and the section that updates it. */
object FilterSectionFactory {

    /** The group is named by the alias of its first choice; [choices] must not be empty. */
    fun createSection(
        context: Context,
        choices: List<FilterChoiceUiModel>,
        listener: OnChoiceClickListener<FilterChoiceUiModel>,
    ): Pair<View, FilterSection> {
        val binding = FilterBlockBinding.inflate(LayoutInflater.from(context), null, false)
        val adapter = AliasChoiceAdapter(
            alias = choices.first().data.alias,
            data = emptyList(),
            actionListener = ItemClickListener { position, item ->
                listener.onChoiceClick(position, item as FilterChoiceUiModel)
            }
        )
        binding.rvFilterBlock.layoutManager = GridLayoutManager(context, 2)
        binding.rvFilterBlock.adapter = adapter
        val section = FilterSection(binding, adapter)
        section.updateItems(choices)
        return binding.root to section
    }
}
