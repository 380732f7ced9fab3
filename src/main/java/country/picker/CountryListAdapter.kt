/*
 * Country list adapter that inherits list handling from BaseListAdapter and only creates view
 * holders, each wrapping a freshly inflated address row binding.
 */
package country.picker

import android.view.ViewGroup
import address3.AddressRowBinding
import adapter.BaseListAdapter
import app.ui.selection.AddressViewHolder
import listeners.ActionListener

class CountryListAdapter(actionListener: ActionListener) : BaseListAdapter(actionListener) {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
		val binding = AddressRowBinding.inflate(inflater2, parent, false)
		return AddressViewHolder(binding)
	}
}
