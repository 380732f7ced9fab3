package app.checkout.adapters

import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import adapter.DiffListAdapter
import androidx.recyclerview.widget.j_2
import androidx.viewbinding.ViewBinding
import listeners.ItemClickListener
import app.binding3.CountryCheckoutRowBinding
import monitoring.ErrorReporter
import monitoring.ResourceNameProvider
import app.countryselect.CountryViewHolder
import app.diff.ListDiffCallback
import ui.expandable.ItemViewHolder
import ui.expandable.TypedItemViewHolder
import de.lanvivex.domain.country.data.CountryUI

/**
 * The full list of countries is kept apart from the shown list, so that clearing the filter can
 * bring every country back.
 */
class CountryAdapter(actionListener: ItemClickListener)
    : DiffListAdapter<CountryUI>(actionClick = actionListener), Filterable {

    // Full, unfiltered list; filled once by the first submit.
    private val items = ArrayList<CountryUI>()
    private val filter = CountryFilter()

    var selectedCountry: CountryUI? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): TypedItemViewHolder<CountryUI, ViewBinding> {
        return CountryViewHolder(CountryCheckoutRowBinding.inflate(inflater, parent, false)) as
                TypedItemViewHolder<CountryUI, ViewBinding>
    }

    /**
     * Only the first non-empty call fills the filter source. Later calls change the shown list,
     * but the filter still searches the first list. An empty first call leaves the source empty,
     * so the next call fills it.
     */
    fun submitCountries(data: List<CountryUI>) {
        if (items.isEmpty()) {
            items.addAll(data)
        }

        updateItems(data)
    }

    /**
     * If several payloads were merged, or the payload is not a Boolean, the row is fully rebound
     * by super.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is CountryViewHolder<*>) {
            // A single Boolean payload only updates the checked state.
            if (payloads.size == 1 && payloads[0] is Boolean) {
                (holder as CountryViewHolder<CountryCheckoutRowBinding>).setChecked(payloads[0] as Boolean)
                return
            }
        }

        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun createDiffCallback(items: MutableList<CountryUI>): j_2.b_2 {
        return CountryDiffCallback(mutableItems, items)
    }

    inner class CountryFilter : Filter() {

        private val errorReporter = ErrorReporter()
        /**
         * Falls back to a fixed name when resolve returns null, so start and stop always get the
         * same non-null key.
         */
        private val resourceName = ResourceNameProvider().resolve(3) ?: "UnnamedResource"

        /**
         * Android runs this off the main thread. The reporting started here is stopped in
         * publishResults.
         */
        override fun performFiltering(s: CharSequence): FilterResults {
            errorReporter.startReporting(resourceName)

            val results = FilterResults()

            // An empty query restores the whole source list.
            if (s.isEmpty()) {
                results.values = items
                results.count = items.size
            } else {

                // Matching is a case-insensitive substring test: "ger" matches both "Germany" and
                // "Niger".
                val filter = s.toString().lowercase()
                val result = items.filter { it.name.lowercase().contains(filter) }.toCollection(ArrayList())

                results.values = result
                results.count = result.size
            }

            return results
        }

        override fun publishResults(s: CharSequence, results: FilterResults) {
            (results.values as? ArrayList<CountryUI>)?.let { updateItems(it) }
            errorReporter.stopReporting(resourceName)
        }
    }

    /**
     * Ids decide which rows match. The Boolean from getSelectionChange then drives the
     * checked-only bind in onBindViewHolder.
     */
    inner class CountryDiffCallback(oldList: List<CountryUI>, newList: List<CountryUI>)
        : ListDiffCallback<CountryUI>(oldList, newList){
        override fun areItemsEqual(oldItem: CountryUI, newItem: CountryUI): Boolean {
            return false
        }

        override fun areIdsEqual(oldItem: CountryUI, newItem: CountryUI): Boolean {
            return oldItem.id == newItem.id
        }

        // The payload tells whether the item is the selected country.
        override fun getSelectionChange(oldItem: CountryUI, newItem: CountryUI): Any? {
            return oldItem == selectedCountry
        }

    }

}
