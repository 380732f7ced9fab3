/*
 * Shows countries in a searchable list whose filter narrows a retained full list by name. The
 * first setItems call that brings data fills that full list. Each filter run then searches it and
 * passes its matches back through setItems, which leaves the full list untouched. The diff
 * callback compares countries by id and never treats two as equal objects.
 */
package country.picker

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import adapter.BaseListAdapter
import app.diff.ListDiffCallback
import app.ui.CountryFlagMappings
import app.ui.selection.CountryViewHolder
import address3.CountrySearchItemBinding
import de.lanvivex.domain.country.data.CountryUI
import de.lanvivex.ui.component.text.CompatTextView
import listeners.ActionListener
import tracing.ErrorReporter
import tracing.ResourceNameProvider
import java.util.Locale

class CountrySearchAdapter(actionListener: ActionListener) : BaseListAdapter(actionListener), Filterable {

	private val allCountries = ArrayList<CountryUI>()
	private val countryFilter = CountryFilter()
	var selectedCountry: CountryUI? = null

	override fun setItems(data: List<CountryUI>) {
		// Only a still-empty full list is filled, so filtered results passed in later never
		// replace it; if the first call brings an empty list, the next call fills it.
		if (allCountries.isEmpty()) {
			allCountries.addAll(data)
		}
		super.setItems(data)
	}

	@Suppress("UNCHECKED_CAST")
	override fun createDiffCallback(data: List<Any>): DiffUtil.Callback =
		CountryDiffCallback(mData, data as List<CountryUI>)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
		val binding = CountrySearchItemBinding.inflate(inflater2, parent, false)
		return CountryViewHolder(binding)
	}

	override fun getFilter(): Filter = countryFilter

	private inner class CountryFilter : Filter() {
		private val tracker = ErrorReporter()
		private val resourceName: String = ResourceNameProvider().getResourceName(3) ?: "UnnamedResource"

		override fun performFiltering(charSequence: CharSequence): FilterResults {
			tracker.start(resourceName)
			val results = FilterResults()
			if (charSequence.isEmpty()) {
				results.values = allCountries
				results.count = allCountries.size
				return results
			}

			// Both the query and each name are lowercased with Locale.ROOT, so matching is a
			// case-insensitive substring test; for example, "ger" matches "Germany".
			val constraintString = charSequence.toString().lowercase(Locale.ROOT)

			val filteredList = allCountries.filter { country ->
				country.name.lowercase(Locale.ROOT).contains(constraintString)
			}.toCollection(ArrayList())

			results.values = filteredList
			results.count = filteredList.size
			return results
		}

		@Suppress("UNCHECKED_CAST")
		override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
			(filterResults.values as? ArrayList<CountryUI>)?.let { setItems(it) }
			// The timing started in performFiltering is stopped here even when the results are not
			// an ArrayList and no items are set.
			tracker.stop(resourceName)
		}
	}

	private inner class CountryDiffCallback(
		oldList: List<CountryUI>,
		newList: List<CountryUI>
	) : ListDiffCallback<CountryUI>(oldList, newList) {
		override fun areObjectsEqual(oldItem: CountryUI, newItem: CountryUI): Boolean = false

		override fun haveSameHash(oldItem: CountryUI, newItem: CountryUI): Boolean =
			oldItem.id == newItem.id

		// The payload tells whether the old item is the selected country.
		override fun buildChangePayload(oldItem: CountryUI, newItem: CountryUI): Any =
			oldItem == selectedCountry
	}

	companion object {
		@JvmStatic
		fun setFlagIcon(textView: CompatTextView, countryCode: String?) {
			// A null country code leaves the text view's start drawable as it is.
			countryCode?.let { addressCountry ->
				textView.setDrawableStart(CountryFlagMappings.getFlagResId(addressCountry))
			}
		}
	}
}
