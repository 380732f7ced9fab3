/*
 * Uses layout resource ids as view types, so onCreateViewHolder can inflate the viewType directly.
 * A null item maps to the base class's loading footer layout, and a deposit item maps to the
 * deposit row layout.
 */
package app.cart.list

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import listeners.ActionListener
import app.databinding.ImageThreeTextBinding
import app.res.LayoutResources2
import app.ui.binding4.LoadingFooterBaseBinding
import de.lanvivex.domain.profile.deposit.data.DepositItemUI
import deposit.ui.DepositViewHolder
import app.infinite.ScrollAwareAdapter
import ui.expandable.LifecycleBindingViewHolder
import ui.expandable.ProgressViewHolder

class DepositAdapter(depositActionListener: ActionListener) : ScrollAwareAdapter(depositActionListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        // Any id other than the footer layout is inflated as a deposit row, so a new layout would
        // need its own branch here.
        return if (viewType != loadingFooterLayout) {
            DepositViewHolder(DataBindingUtil.inflate<ImageThreeTextBinding>(inflater, viewType, parent, false))
        } else {
            ProgressViewHolder(DataBindingUtil.inflate<LoadingFooterBaseBinding>(inflater, viewType, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Null selects the footer. A non-null item that is not a DepositItemUI makes this cast
        // throw ClassCastException.
        return if (getItem(position) as DepositItemUI? == null) {
            loadingFooterLayout
        } else {
            LayoutResources2.row_deposit
        }
    }
}
