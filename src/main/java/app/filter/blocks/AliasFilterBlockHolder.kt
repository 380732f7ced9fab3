/*
 * Binds one filter block as a two-column grid of alias-aware choices, showing ten of them unless
 * the model asks for all. bindItem casts the list item and passes it to bindBlock. bindBlock
 * pushes the model into the data binding, wires the show-all link and installs the grid and
 * adapter, then runs setupChoices and updateShowAllVisibility. Choice taps come back through the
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
import ui.filters.choice.AliasChoiceAdapter

internal class AliasFilterBlockHolder(
    private val actions: ItemClickListener,
    alias: String,
    binding: FilterBlockBinding
) : TypedItemViewHolder<Any?, FilterBlockBinding>(binding), FilterBlockContract {

    /**
     * A single adapter serves every bind of this holder; it starts empty and only setupChoices
     * refills it.
     */
    private val choiceAdapter =
        AliasChoiceAdapter(
            alias = alias,
            data = emptyList(),
            actionListener = object : ItemClickListener {
                override fun onItemClick(position: Int, item: Any) {
                    // The tapped item must be a FilterChoiceUiModel or the cast throws; the same
                    // position goes both to the listener and into the action.
                    actions.onItemClick(position, FilterBlockAction.UpdateSelection(item as FilterChoiceUiModel, position))
                }
            }
        )

    override fun bindItem(item: Any?) {
        // A null item or any other model type fails this cast.
        bindBlock(item as FilterBlockUiModel)
    }

    fun bindBlock(item: FilterBlockUiModel) = with(binding) {
        setFilterBlock(item)
        // Applies the new model immediately instead of on the next frame.
        executePendingBindings()

        tvShowAll.setOnClickHandler {
            notifyItem(binding.tvShowAll.id, item)
        }

        rvFilterBlock.layoutManager = GridLayoutManager(context, 2)
        rvFilterBlock.adapter = choiceAdapter
        setupChoices(item)
        updateShowAllVisibility(item)
    }

    override fun updateShowAllVisibility(item: FilterBlockUiModel) {
        // Example: 12 choices with showAll false show the link while only ten are listed; exactly
        // 10 choices hide it because nothing is cut off.
        binding.tvShowAll.visibility = if (!item.showAll && item.choices.size > 10) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setupChoices(item: FilterBlockUiModel) {
        val spacing = binding.root.resources.getDimensionPixelSize(DimenResources.size_8)

        binding.rvFilterBlock.apply {
            // Removing the first decoration before adding a new one keeps spacing from stacking on
            // rebinds.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(GridSpacingDecoration(spacing, spacing, 2))
            choiceAdapter.updateItems(if (item.showAll) item.choices else item.choices.take(10))
        }
    }

    companion object
}
