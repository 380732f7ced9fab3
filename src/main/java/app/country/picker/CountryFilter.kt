/*
 * Filters countries by returning the full list it was given for any constraint, and leaves results
 * unpublished.
 */
package app.country.picker

import android.widget.Filter
import app.country.model.Country

class CountryFilter(val countries: List<Country>): Filter() {
    override fun convertResultToString(resultValue: Any?): CharSequence {
        val country = (resultValue as? Country)
        // A null or non-Country value turns into an empty string.
        val result = country?.filterText ?: ""
        return result
    }

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val result = FilterResults()
        result.values = countries
        result.count = countries.size
        return result
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {}
}
