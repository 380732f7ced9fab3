/*
 * A Filter that ignores the constraint: every filtering pass returns the whole item list, and
 * publishing results changes nothing.
 */
package app.country.picker

import android.widget.Filter

internal class ItemFilter(private val itemList: List<ListItem>) : Filter() {

    public override fun performFiltering(constraint: CharSequence?): FilterResults {
        return FilterResults().apply {
            values = itemList
            count = itemList.size
        }
    }

    public override fun publishResults(constraint: CharSequence?, results: FilterResults) = Unit

    override fun convertResultToString(resultValue: Any?) = ""
}
