/*
 * Binds one filter block as a two-column grid of typed choices, showing ten of them unless the
 * model asks for all. bindItem casts the list item and hands it to bindBlock. bindBlock fills the
 * data binding, wires the show-all link and sets the grid and the shared adapter, then calls
 * setupChoices and updateShowAllVisibility with the same model. Choice taps return through the
 * adapter listener and go out to the shared actions listener as UpdateSelection actions.
 */
package app.filter.blocks

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import listeners.ItemClickListener
import app.extensions.setOnClickHandler
import app.pager.GridSpacingDecoration
import app.resources6.DimenResources
import app.ui.binding3.FilterBlockBinding
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.action.FilterBlockAction
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.FilterBlockUiModel
import ui.expandable.TypedItemViewHolder
import ui.filters.choice.TypedChoiceAdapter

internal class GridFilterBlockHolder(
    private val actions: ItemClickListener,
    binding: FilterBlockBinding
) : TypedItemViewHolder<Any?, FilterBlockBinding>(binding), FilterBlockContract {

    /**
     * A single, initially empty adapter is reused across binds and refilled by setupChoices.
     */
    private val choiceAdapter = TypedChoiceAdapter(
        data = emptyList(),
        actionListener = object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                // The cast requires the adapter to report FilterChoiceUiModel items.
                actions.onItemClick(position, FilterBlockAction.UpdateSelection(item as FilterChoiceUiModel, position))
            }
        }
    )

    override fun bindItem(item: Any?) {
        // Null or a different model type fails this cast.
        bindBlock(item as FilterBlockUiModel)
    }

    fun bindBlock(item: FilterBlockUiModel) = with(binding) {
        setFilterBlock(item)
        executePendingBindings()

        tvShowAll.setOnClickHandler {
            // The handler captures the model from this bind, so each rebind replaces it.
            notifyItem(binding.tvShowAll.id, item)
        }

        // The span count of 2 matches the column count given to GridSpacingDecoration.
        rvFilterBlock.layoutManager = GridLayoutManager(context, 2)
        rvFilterBlock.adapter = choiceAdapter
        setupChoices(item)
        updateShowAllVisibility(item)
    }

    override fun updateShowAllVisibility(item: FilterBlockUiModel) {
        // Example: 15 choices while collapsed show the link, with ten listed; 10 choices hide it.
        binding.tvShowAll.visibility = if (!item.showAll && item.choices.size > 10) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setupChoices(item: FilterBlockUiModel) {
        // The size_8 dimension, in pixels, is used for both gaps of the grid decoration.
        val spacing = binding.root.resources.getDimensionPixelSize(DimenResources.size_8)

        binding.rvFilterBlock.apply {
            // Removing the first decoration before adding keeps the spacing from doubling on
            // rebind.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(GridSpacingDecoration(spacing, spacing, 2))
            choiceAdapter.updateItems(if (item.showAll) item.choices else item.choices.take(10))
        }
    }

    companion object
}
