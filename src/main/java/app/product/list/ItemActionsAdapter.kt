/*
 * Builds a list adapter where every view type gets the same holder: one OenItemRowBinding row
 * wrapped in OenItemHolder. The items, the action listener and everything beyond creating holders
 * come from BaseListAdapter.
 */
package app.product.list

import adapter.BaseListAdapter
import android.view.ViewGroup
import app.product.holder.OenItemHolder
import app.ui.binding3.OenItemRowBinding
import listeners.ActionListener
import ui.expandable.LifecycleBindingViewHolder

class ItemActionsAdapter(items: ArrayList<Any>, actionListener: ActionListener) :
    BaseListAdapter<Any>(items, actionListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        val binding = OenItemRowBinding.inflate(inflater, parent, false)
        return OenItemHolder(binding)
    }
}
