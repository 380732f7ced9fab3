/*
 * Lists CouponUI items in rows inflated from RowCouponBinding and held by CouponViewHolder. Each
 * row is bound from its own item together with one AdditionalInfoUI shared by all rows, which
 * setAdditionalInfo only stores and does not use to rebind rows.
 */
package coupons.view

import adapter.BaseListAdapter
import android.view.ViewGroup
import app.screens.binding.RowCouponBinding
import app.coupons.CouponViewHolder
import de.lanvivex.domain.coupons.data.AdditionalInfoUI
import de.lanvivex.domain.coupons.data.CouponUI
import ui.expandable.LifecycleBindingViewHolder

class CouponAdapter : BaseListAdapter<CouponUI>() {

    /**
     * Shared by every row, and null until setAdditionalInfo supplies a value.
     */
    private var additionalInfo: AdditionalInfoUI? = null

    override fun bindItemHolder(holder: LifecycleBindingViewHolder<*>, position: Int) {
        super.bindItemHolder(holder, position)
        if (holder is CouponViewHolder) {
            val info = additionalInfo
            // The field is copied to a local so the null check holds for the call; while no info
            // is set, rows get only the base binding.
            if (info != null) {
                val item = items[position]
                holder.bind(item as CouponUI, info)
            }
        }
    }

    /**
     * Every view type gets the same coupon row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val binding = RowCouponBinding.inflate(inflater, parent, false)
        return CouponViewHolder(binding)
    }

    fun setAdditionalInfo(additionalInfo: AdditionalInfoUI?) {
        this.additionalInfo = additionalInfo
    }
}
