/*
 * Shows a titled block of proposal items in a horizontal child list. The init block lays the list
 * out in reverse and adds edge spacing once per holder. Each bind sets the title, makes sure an
 * adapter is attached, hands it the items and reports an impression. clearListener detaches and
 * drops the adapter, and the next bind recreates it through ensureAdapter.
 */
package cart.view

import android.view.Gravity
import app.cart.adapters.CompanyVatAdapter
import app.cart.binding.GarvaTroBinding
import app.callback.ListLayoutHelper
import app.impression.ImpressionTracker
import app.pager.EdgeSpacingDecoration
import app.resources8.BoolResIds
import app.ui.extensions.ResourceUtils
import cart.ui.block.GarvaTroBlockUiModel
import dimension.DimensionConverter
import listeners.ActionListener
import ui.expandable.ItemViewHolder

class BlockProposalViewHolder(
    override val binding: GarvaTroBinding,
    private val impressionTracker: ImpressionTracker,
    private val actions: ActionListener
) : ItemViewHolder(binding) {

    /**
     * Nullable so clearListener can release it; ensureAdapter rebuilds it on demand.
     */
    private var adapter: CompanyVatAdapter? = CompanyVatAdapter(
        impressionTracker,
        actions
    )

    init {
        ListLayoutHelper(Gravity.START).apply {
            reverseLayout = true
            attachTo(binding.itemsList)
        }

        // Tablets get 6 dp of edge spacing and other devices 4 dp, converted to pixels for the
        // decoration.
        val spacing = if (ResourceUtils.getBoolean(this, BoolResIds.ATD_isTablet)) {
            DimensionConverter.dpToPx(6, context)
        } else {
            DimensionConverter.dpToPx(4, context)
        }
        binding.itemsList.addItemDecoration(EdgeSpacingDecoration(spacing.toInt(), 0))
    }

    override fun clearListener() {
        super.clearListener()
        // The list is detached from the adapter before the field is cleared, so the view keeps no
        // reference to it.
        binding.itemsList.adapter = null
        adapter = null
    }

    override fun bind(details: Any?) {
        // Any other type of details fails the cast and throws.
        bindBlock(details as GarvaTroBlockUiModel)
    }

    fun bindBlock(item: GarvaTroBlockUiModel) {
        binding.title.text = ResourceUtils.getString(this, item.title)
        ensureAdapter()
        adapter?.setItems(item.items)
        // Every proposal block reports under the same key, "blockProposal".
        impressionTracker.trackImpression("blockProposal", binding.itemsList)
    }

    fun ensureAdapter() {
        if (adapter == null) {
            adapter = CompanyVatAdapter(impressionTracker, actions)
        }
        // The assignment is skipped when the list already holds this adapter.
        if (binding.itemsList.adapter != adapter) {
            binding.itemsList.adapter = adapter
        }
    }
}
