/*
 * Binds one filter block whose choices flow left to right and wrap onto new lines, showing ten of
 * them unless the model asks for all. bindItem casts the list item for bindBlock. bindBlock fills
 * the data binding, wires the show-all link, then gives the recycler a new FlexboxLayoutManager
 * and the shared adapter. It calls setupChoices only after that, because setupChoices casts the
 * recycler's layout manager to FlexboxLayoutManager. Taps on choices are wrapped as
 * UpdateSelection actions for the shared actions listener.
 */
package app.filter.blocks

import android.view.View
import listeners.ItemClickListener
import app.extensions.setOnClickHandler
import app.resources6.DimenResources
import app.ui.binding3.FilterBlockBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.action.FilterBlockAction
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.FilterBlockUiModel
import flexlayout.BottomMarginAdjuster
import flexlayout.FlexSpacingDecoration
import ui.expandable.TypedItemViewHolder
import ui.filters.choice.SecondaryChoiceAdapter

internal class FlexFilterBlockHolder(
    private val actions: ItemClickListener,
    binding: FilterBlockBinding
) : TypedItemViewHolder<Any?, FilterBlockBinding>(binding), FilterBlockContract {

    /**
     * The adapter is created once, empty, and is refilled on each bind through setupChoices.
     */
    private val choiceAdapter = SecondaryChoiceAdapter(
        data = emptyList(),
        actionListener = object : ItemClickListener {
            override fun onItemClick(position: Int, item: Any) {
                // A tapped item that is not a FilterChoiceUiModel makes the cast throw.
                actions.onItemClick(
                    position,
                    FilterBlockAction.UpdateSelection(item as FilterChoiceUiModel, position)
                )
            }
        }
    )

    override fun bindItem(item: Any?) {
        // Fails for null or for any type other than FilterBlockUiModel.
        bindBlock(item as FilterBlockUiModel)
    }

    fun bindBlock(item: FilterBlockUiModel) = with(binding) {
        setFilterBlock(item)
        // Forces the binding to apply now so the views match the model before the list is rebuilt.
        executePendingBindings()

        tvShowAll.setOnClickHandler {
            notifyItem(binding.tvShowAll.id, item)
        }

        // A fresh manager on every bind replaces whatever layout a previous bind left.
        val flexboxLayoutManager = FlexboxLayoutManager(context)

        rvFilterBlock.run {
            // Flexbox layout options
            layoutManager = flexboxLayoutManager.apply {
                flexDirection = FlexDirection.ROW
                // WRAP starts a new row once the width is used up, and FLEX_START packs each row
                // to the left.
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                // STRETCH lets items in one row take that row's full height.
                alignItems = AlignItems.STRETCH
            }
            adapter = choiceAdapter
        }
        setupChoices(item)
        updateShowAllVisibility(item)
    }

    override fun updateShowAllVisibility(item: FilterBlockUiModel) {
        // Example: 11 choices with showAll false show the link; with showAll true, or with 10 or
        // fewer choices, it is hidden.
        binding.tvShowAll.visibility = if (!item.showAll && item.choices.size > 10) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setupChoices(item: FilterBlockUiModel) {
        val spacing = binding.root.resources.getDimensionPixelSize(DimenResources.size_8)

        binding.rvFilterBlock.apply {
            // At most the first existing decoration is removed, so one spacing decoration is in
            // place per bind.
            if (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(FlexSpacingDecoration(spacing))
            // Depends on bindBlock having set a FlexboxLayoutManager first, or the cast fails.
            addOnLayoutChangeListener(
                BottomMarginAdjuster(this, layoutManager as FlexboxLayoutManager, spacing)
            )
            // Collapsed blocks get only the first ten choices; expanded blocks get the full list.
            choiceAdapter.updateItems(if (item.showAll) item.choices else item.choices.take(10))
        }
    }

    companion object
}
