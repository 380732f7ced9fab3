/*
 * Builds holders for an expandable bonus info list. Position 0 is always a title header. Every
 * other position takes its view type and holder from BaseSectionAdapter, while createGroupHolder
 * and createSingleHolder supply the expandable parent rows and the child text rows.
 */
package app.cart.list

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import adapter.BaseSectionAdapter
import app.databinding.BonusInfoParentBinding
import app.databinding.DialogTitleBinding
import app.databinding.TextBindingBase
import app.res.LayoutResources2
import bonus.ui.BonusInfoChildViewHolder
import bonus.ui.BonusInfoParentExpandViewHolder
import bonus.ui.BonusInfoParentViewHolder
import ui.expandable.LifecycleBindingViewHolder

class BonusSectionAdapter : BaseSectionAdapter() {
    override fun getLayoutType() = LayoutType.MULTIPLE


    /**
     * viewType is ignored: every child row gets the same text binding.
     */
    override fun createSingleHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return BonusInfoChildViewHolder(
            TextBindingBase.inflate(inflater, parent, false)
        )
    }

    /**
     * viewType is likewise ignored, so every group row uses the expandable parent binding.
     */
    override fun createGroupHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return BonusInfoParentExpandViewHolder(
            BonusInfoParentBinding.inflate(inflater, parent, false)
        )
    }

    // The first position holds the header
    override fun getItemViewType(position: Int): Int =
        if (position == 0) 0
        else super.getItemViewType(position)

    /**
     * Type 0 is handled before the base class. If the base ever returned 0 for another position,
     * that row would also be inflated as a header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> =
        when (viewType) {
            // The header uses the plain parent holder, not the expand variant that
            // createGroupHolder builds.
            0 -> BonusInfoParentViewHolder(
                DataBindingUtil.inflate<DialogTitleBinding>(
                    inflater,
                    LayoutResources2.row_bonus_info_header,
                    parent,
                    false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
}
