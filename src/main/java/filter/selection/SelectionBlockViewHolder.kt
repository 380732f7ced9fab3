/*
 * Binds a block of selected filter tags into a wrapping flexbox list and turns tag taps into
 * filter actions. One tag adapter is created per holder with an empty list, and each bind reuses
 * it, only swapping its items. bindItem installs a fresh row-wrapping layout manager and the
 * adapter, then calls bindTags, which sets spacing and margin handling before updating the tags.
 * Taps on a tag's remove view become RemoveSelection, and taps anywhere else become
 * MoveToSelection, both passed to the outer listener with the original view id.
 */
package filter.selection

import listeners.ItemClickListener
import app.filters.tags.TagsAdapter
import app.resources6.DimenResources
import app.resources7.ViewIds
import app.ui.binding3.LayoutSelectionBlockBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import de.lanvivex.product.ui.filters.data.TagUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.action.FilterBlockAction
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.SelectionBlockUiModel
import flexlayout.BottomMarginAdjuster
import flexlayout.FlexSpacingDecoration
import ui.expandable.TypedItemViewHolder

internal class SelectionBlockViewHolder(
    private val actions: ItemClickListener,
    binding: LayoutSelectionBlockBinding
) : TypedItemViewHolder<SelectionBlockUiModel, LayoutSelectionBlockBinding>(binding), SelectionBlockBinder {

    private val tagAdapter: TagsAdapter = TagsAdapter(
        emptyList(),
        object : ItemClickListener {
            override fun onItemClick(viewId: Int, item: Any) {
                // The tag adapter is expected to pass TagUiModel items; any other type makes this
                // cast throw.
                val tag = item as TagUiModel
                handleClick(viewId, tag)
            }

            fun handleClick(viewId: Int, tag: TagUiModel) {
                val action = when (viewId) {
                    // Only the remove icon id maps to removal; every other view id, including the
                    // tag body, maps to a move.
                    ViewIds.ivRemove -> FilterBlockAction.RemoveSelection(tag)
                    else -> FilterBlockAction.MoveToSelection(tag)
                }
                actions.onItemClick(viewId, action)
            }
        }
    )

    override fun bindItem(item: SelectionBlockUiModel) {
        with(binding.rvSelectionBlock) {
            // Flex layout settings for the tag list
            layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.FLEX_START
            }
        }

        with(binding.rvSelectionBlock){
            adapter = tagAdapter
        }

        bindTags(item)
    }

    override fun bindTags(item: SelectionBlockUiModel) {
        // The same pixel size is used both for the gaps between tags and for the bottom margin
        // adjustment.
        val tagSpacing = binding.root.resources.getDimensionPixelSize(DimenResources.size_8)
        with(binding.rvSelectionBlock) {
            // The first decoration is replaced rather than a new one stacked, so spacing does not
            // grow on each rebind.
            if (itemDecorationCount > 0) removeItemDecorationAt(0)
            addItemDecoration(FlexSpacingDecoration(tagSpacing))
            // The cast requires layoutManager to already be a FlexboxLayoutManager, so bindTags
            // must run after bindItem has installed it.
            addOnLayoutChangeListener(
                BottomMarginAdjuster(
                    this,
                    this@with.layoutManager as FlexboxLayoutManager,
                    tagSpacing
                )
            )
        }

        tagAdapter.updateItems(item.tags)
    }

}
