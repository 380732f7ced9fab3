/*
 * Feeds filter blocks into a RecyclerView with stable ids, picking a holder for each block from
 * its type and the kind of its first choice. getItemViewType records an image alias that
 * createItemViewHolder later reads, so holder creation depends on the type lookup running first.
 * Payload binds merge the change lists and refresh only the choices, the show-all control or the
 * tags, while empty or unmatched payloads fall back to a full bind.
 */
package app.filter.fullscreen

import android.view.ViewGroup
import adapter.DiffListAdapter
import adapter.FooterAdapter
import app.filter.blocks.AliasFilterBlockHolder
import app.filter.blocks.FilterBlockContract
import app.filter.blocks.FlexFilterBlockHolder
import app.filter.blocks.GridFilterBlockHolder
import listeners.ItemClickListener
import app.ui.binding3.FilterBlockBinding
import app.ui.binding3.LayoutSelectionBlockBinding
import filter.selection.SelectionBlockBinder
import filter.selection.SelectionBlockViewHolder
import de.lanvivex.domain.tyres.data.choices.ChoiceTypeUi
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.BlockUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.FilterBlockUiModel
import de.lanvivex.product.ui.fragment.filter.fullscreen.adapter.model.SelectionBlockUiModel
import filter.diff2.BlockPayload
import filter.diff2.BlockDiffCallback
import ui.expandable.ItemViewHolder

/**
 * Адаптер для фильтра.
 */
internal class FilterBlockAdapter(
    private val actions: ItemClickListener,
    data: List<BlockUiModel>,
    actionListener: ItemClickListener,
) : DiffListAdapter<BlockUiModel>(
    ArrayList(data),
    actionListener
), FooterAdapter {

    /**
     * Alias of the first choice of the latest image-text block seen by getItemViewType; empty
     * until one is seen.
     */
    private var imageAlias = ""

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        when (viewType) {
            SIMPLE_TYPE -> return FlexFilterBlockHolder(
                actions,
                FilterBlockBinding.inflate(inflater, parent, false),
            )
            SIMPLE_GRID_TYPE -> return GridFilterBlockHolder(
                actions,
                FilterBlockBinding.inflate(inflater, parent, false),
            )
            // RecyclerView asks for a position's view type right before creating its holder, so
            // the alias stored at that moment is normally this block's own.
            ALIAS_FILTER_BLOCK_HOLDER_TYPE -> return AliasFilterBlockHolder(
                actions,
                imageAlias,
                FilterBlockBinding.inflate(inflater, parent, false)
            )
            SELECTION_TYPE -> return SelectionBlockViewHolder(
                actions,
                LayoutSelectionBlockBinding.inflate(inflater, parent, false),
            )
        }
        // Unknown view types fall back to the flex layout.
        return FlexFilterBlockHolder(
            actions,
            FilterBlockBinding.inflate(inflater, parent, false),
        )
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val model = getItem(position)
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // Each payload is a list of block changes; merge them without duplicates.
        val changes = payloads.filterIsInstance<List<*>>().flatten().distinct()
        if (holder is FilterBlockContract && model is FilterBlockUiModel) {
            // For payloads [[Choices], [Choices, ShowAll]], changes is [Choices, ShowAll]:
            // setupChoices runs, then the show-all visibility and the choices again; a Tags change
            // does nothing here because the when has no branch for it.
            for (change in changes) {
                when (change) {
                    BlockPayload.Choices -> holder.setupChoices(model)
                    // Expanding the block also shows the choices past the first ten.
                    BlockPayload.ShowAll -> {
                        holder.updateShowAllVisibility(model)
                        holder.setupChoices(model)
                    }
                }
            }
        } else {
            // Any other pairing of holder and model gets a full rebind that discards the payloads.
            if (holder !is SelectionBlockBinder || model !is SelectionBlockUiModel) {
                super.onBindViewHolder(holder, position, payloads)
                return
            }
            // Selection blocks react only to Tags and ignore the other changes.
            if (changes.contains(BlockPayload.Tags)) {
                holder.bindTags(model)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val blockUiModel = mutableItems.get(position)
        return when {
            blockUiModel is SelectionBlockUiModel -> SELECTION_TYPE
            // first() throws NoSuchElementException for a filter block with no choices; selection
            // blocks are matched earlier and never reach it.
            blockUiModel is FilterBlockUiModel
                    && blockUiModel.choices.first().choice is ChoiceTypeUi.ImageTextChoice -> {
                imageAlias = blockUiModel.choices.first().data.alias
                ALIAS_FILTER_BLOCK_HOLDER_TYPE
            }
            blockUiModel is FilterBlockUiModel
                    && blockUiModel.choices.first().choice is ChoiceTypeUi.ImageChoice -> {
                SIMPLE_GRID_TYPE
            }
            else -> SIMPLE_TYPE
        }
    }


    override fun createDiffCallback(data: List<BlockUiModel>): BlockDiffCallback {
        // The new list is copied into a separate mutable list, so the callback compares the
        // adapter's current items against a list it does not share.
        return BlockDiffCallback(mutableItems, data.toMutableList())
    }

    override fun getItemId(position: Int): Long {
        // The block's own id backs the stable ids switched on in init.
        return mutableItems.get(position).id
    }

    companion object {
        /**
         * The values only identify view types and must stay distinct.
         */
        private const val SIMPLE_TYPE = 2
        private const val SIMPLE_GRID_TYPE = 1
        private const val ALIAS_FILTER_BLOCK_HOLDER_TYPE = 0
        private const val SELECTION_TYPE = 3
    }

    init {
        // Runs at construction, before any observer is registered, because RecyclerView rejects
        // this call once the adapter has observers.
        setHasStableIds(true)
    }
}
