/*
 * Shows a fixed list of order package statuses: the given list is copied into the base adapter's
 * items once, and each view holder gets a freshly inflated row binding.
 */
package profile.orderstatus

import adapter.BaseListAdapter
import android.view.ViewGroup
import app.databinding.RowOrderPackageStatusBinding
import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI
import ui.expandable.LifecycleBindingViewHolder

class OrderPackageStatusAdapter(statuses: List<OrderPackageStatusUI>) : BaseListAdapter<OrderPackageStatusUI>() {

    init {
        items.addAll(statuses)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        // The row is not attached here because the list attaches the view holder's view itself.
        val binding = RowOrderPackageStatusBinding.inflate(inflater, parent, false)
        return OrderPackageStatusViewHolder(binding)
    }
}
