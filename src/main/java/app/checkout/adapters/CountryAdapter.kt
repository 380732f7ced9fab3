/*
 * Shows a searchable list of countries with a checked mark on the selected one. submitCountries
 * keeps the first non-empty list as the master copy and shows whatever data it is given.
 * CountryFilter searches that master copy on a worker thread and hands the matches back through
 * updateItems. Diffing matches rows by id, and its Boolean change payload lets onBindViewHolder
 * update only the checked state instead of rebinding the row.
 */
package app.checkout.adapters

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import adapter.DiffListAdapter
import androidx.recyclerview.widget.DiffUtil
import listeners.ItemClickListener
import app.binding3.CountryCheckoutRowBinding
import app.reporting.ErrorReporter
import app.utils.ResourceNameProvider
import app.countryselect.CountryViewHolder
import app.diff.ListDiffCallback
import ui.expandable.ItemViewHolder
import de.lanvivex.domain.country.data.CountryUI

class CountryAdapter(actionListener: ItemClickListener)
    : DiffListAdapter<CountryUI>(actionListener = actionListener), Filterable {

    // Full, unfiltered list; filled once by the first submit.
    private val allCountries = ArrayList<CountryUI>()
    private val filter = CountryFilter()

    /**
     * Read by the diff callback when it builds payloads, so set it before the update that should
     * show the new selection.
     */
    var selectedCountry: CountryUI? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return CountryViewHolder(CountryCheckoutRowBinding.inflate(inflater, parent, false))
    }

    /**
     * Later calls never replace the master copy, so a filter run afterwards still searches the
     * first non-empty list, while the data passed in is always what gets shown.
     */
    fun submitCountries(data: List<CountryUI>) {
        if (allCountries.isEmpty()) {
            allCountries.addAll(data)
        }

        updateItems(data)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is CountryViewHolder) {
            // A single Boolean payload only updates the checked state.
            if (payloads.size == 1 && payloads[0] is Boolean) {
                holder.setChecked(payloads[0] as Boolean)
                return
            }
        }

        // Any other mix of payloads, or a holder that is not a CountryViewHolder, gets the full
        // bind from the base class.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun createDiffCallback(items: List<CountryUI>): DiffUtil.Callback {
        return CountryDiffCallback(mutableItems, items)
    }

    inner class CountryFilter : Filter() {

        private val errorReporter = ErrorReporter()
        private val resourceName = ResourceNameProvider().provide(3) ?: "UnnamedResource"

        /**
         * Matching is a case-insensitive substring search: the query "ger" keeps every name whose
         * lowercase form contains "ger" anywhere, and an empty query returns the whole master
         * list.
         */
        override fun performFiltering(s: CharSequence): FilterResults {
            // The trace opened here is closed in publishResults, which Filter calls later on the
            // UI thread.
            errorReporter.startTrace(resourceName)

            val results = FilterResults()

            if (s.isEmpty()) {
                results.values = allCountries
                results.count = allCountries.size
            } else {

                val filter = s.toString().lowercase()
                val result = allCountries.filter { it.name.lowercase().contains(filter) }.toCollection(ArrayList())

                results.values = result
                results.count = result.size
            }

            return results
        }

        /**
         * Results that are not an ArrayList are dropped, but the trace is closed either way.
         */
        override fun publishResults(s: CharSequence, results: FilterResults) {
            (results.values as? ArrayList<CountryUI>)?.let { updateItems(it) }
            errorReporter.endTrace(resourceName)
        }
    }

    inner class CountryDiffCallback(oldList: List<CountryUI>, newList: List<CountryUI>)
        : ListDiffCallback<CountryUI>(oldList, newList){
        /**
         * Never reports two countries as equal, so rows matched by id are not passed over as
         * unchanged.
         */
        override fun areObjectsEqual(oldItem: CountryUI, newItem: CountryUI): Boolean {
            return false
        }

        override fun haveSameHash(oldItem: CountryUI, newItem: CountryUI): Boolean {
            return oldItem.id == newItem.id
        }

        // The payload tells whether the item is the selected country.
        override fun buildChangePayload(oldItem: CountryUI, newItem: CountryUI): Any? {
            // Compares the old item, not the new one, with selectedCountry; with Germany selected,
            // only its row gets true and every other matched row gets false.
            return oldItem == selectedCountry
        }

    }

}
