/*
 * Lists countries in a diffing adapter and supports name search through Filterable. The first list
 * submitted with data is kept as the source that CountryFilter searches, and matches are pushed
 * back through updateItems. Each filter pass is timed by a trace that performFiltering starts and
 * publishResults ends. When diffing, every pair with the same id counts as changed and carries a
 * Boolean payload. onBindViewHolder applies that payload as a checked-state update only.
 */
package app.adapters

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil

import adapter.DiffListAdapter
import app.binding2.CountryPlusRowBinding
import app.diff.ListDiffCallback
import country.select.CountryViewHolder
import de.lanvivex.domain.country.data.CountryUI
import app.reporting.ErrorReporter
import app.utils.ResourceNameProvider
import listeners.ItemClickListener
import ui.expandable.ItemViewHolder

class CountrySearchAdapter(
    actionListener: ItemClickListener,
) : DiffListAdapter<CountryUI>(
    actionListener = actionListener
), Filterable {

    /**
     * The full list that searches run against; filtered results never replace it.
     */
    private val allCountries = ArrayList<CountryUI>()
    var selectedCountry: CountryUI? = null
    private val countryFilter = CountryFilter()

    fun submitCountries(data: List<CountryUI>) {
        // Filled only while empty, so later submits, including filtered ones, leave the search
        // source unchanged.
        if (allCountries.isEmpty()) {
            allCountries.addAll(data)
        }

        updateItems(data)
    }

    override fun getFilter(): Filter {
        return countryFilter
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        index: Int,
        payloads: MutableList<Any>
    ) {
        // Only a single Boolean payload counts as a check change. Anything else, including several
        // merged payloads, gets a full bind.
        if (holder is CountryViewHolder && payloads.size == 1 && payloads[0] is Boolean) {
            val isChecked = payloads[0] as Boolean
            holder.updateChecked(isChecked)
        } else {
            super.onBindViewHolder(holder, index, payloads)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return CountryViewHolder(CountryPlusRowBinding.inflate(inflater, parent, false))
    }

    private inner class CountryFilter : Filter() {
        private val tracker = ErrorReporter()
        /**
         * Name used for the trace, with a fallback when the provider returns null.
         */
        private val resourceName = ResourceNameProvider().provide(3) ?: "UnnamedResource"

        override fun performFiltering(charSequence: CharSequence): FilterResults {
            tracker.startTrace(resourceName)
            val results = FilterResults()

            // An empty query brings back the full list.
            if (charSequence.isEmpty()) {
                results.values = allCountries
                results.count = allCountries.size
            } else {
                // Matches case-insensitive substrings of names. For example, "ger" matches
                // "Germany", "Algeria" and "Niger".
                val query = charSequence.toString().lowercase()
                val filtered = allCountries.filter { country ->
                    country.name.lowercase().contains(query)
                }.toCollection(ArrayList())
                results.values = filtered
                results.count = filtered.size
            }
            return results
        }

        override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
            (filterResults.values as? ArrayList<CountryUI>)?.let {
                updateItems(it)
            }
            // Ends the trace started in performFiltering, so each filter pass yields one trace.
            tracker.endTrace(resourceName)
        }
    }

    override fun createDiffCallback(data: List<CountryUI>): DiffUtil.Callback =
        CountryDiffCallback(mutableItems, data)

    private inner class CountryDiffCallback(
        oldList: List<CountryUI>,
        newList: List<CountryUI>
    ) : ListDiffCallback<CountryUI>(oldList, newList) {

        override fun haveSameHash(oldItem: CountryUI, newItem: CountryUI): Boolean =
            oldItem.id == newItem.id

        // Always false, so every matched pair is reported as changed and receives a payload.
        override fun areObjectsEqual(oldItem: CountryUI, newItem: CountryUI): Boolean = false

        override fun buildChangePayload(oldItem: CountryUI, newItem: CountryUI): Any =
            oldItem == selectedCountry

    }
}
