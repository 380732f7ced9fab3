package cart.view

import android.view.Gravity
import app.cart.adapters.CompanyVatAdapter
import app.cart.binding.GarvaTroBinding
import app.callback.ListLayoutHelper
import app.impression.ImpressionTracker
import app.pager.EdgeSpacingDecoration
import app.resources8.BoolResIds
import app.ui.extensions.getBoolean
import app.ui.extensions.getString
import cart.ui.block.GarvaTroBlockUiModel
import dimension.DimensionConverter
import listeners.ActionListener
import ui.expandable.ItemViewHolder

class BlockProposalViewHolder(
    binding: GarvaTroBinding,
    private val impressionTracker: ImpressionTracker,
    private val actions: ActionListener
) : ItemViewHolder(binding) {

    /**
     * Created when the holder is built. clearListener sets it to null, and ensureAdapter rebuilds
     * it on the next bind.
     */
    private var adapter: CompanyVatAdapter? = CompanyVatAdapter(
        impressionTracker,
        actions
    )

    init {
        ListLayoutHelper(Gravity.START).apply {
            reverseLayout = true
            attachTo(binding.rvItems)
        }

        // Edge spacing is 6 dp on tablets and 4 dp elsewhere, converted to pixels for this
        // context.
        val spacing = if (getBoolean(BoolResIds.ATD_isTablet)) {
            DimensionConverter.dpToPx(6, context)
        } else {
            DimensionConverter.dpToPx(4, context)
        }
        binding.rvItems.addItemDecoration(EdgeSpacingDecoration(spacing, 0))
    }

    /**
     * Drops both references. The next bindBlock creates a new adapter and attaches it again.
     */
    override fun clearListener() {
        super.clearListener()
        binding.rvItems.adapter = null
        adapter = null
    }

    override fun bind(details: Any?) {
        bindBlock(details as GarvaTroBlockUiModel)
    }

    fun bindBlock(item: GarvaTroBlockUiModel) {
        binding.title.text = getString(item.title)
        ensureAdapter()
        adapter?.items = item.items
        impressionTracker.trackImpression("blockProposal", binding.rvItems)
    }

    fun ensureAdapter() {
        if (adapter == null) {
            adapter = CompanyVatAdapter(impressionTracker, actions)
        }
        // Reassigns only when the adapter differs, because setting a RecyclerView adapter clears
        // and rebuilds its views.
        if (binding.rvItems.adapter != adapter) {
            binding.rvItems.adapter = adapter
        }
    }
}
