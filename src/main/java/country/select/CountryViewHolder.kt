/*
 * Binds one CountryUI to a checkable row that shows its flag and name. The checked state comes
 * from the adapter's shared selectedCountry. A click sets that selection, refreshes the adapter
 * and notifies the listener.
 */
package country.select

import android.view.View
import app.binding2.CountryPlusRowBinding
import app.extensions.setOnClickHandler
import app.ui.CountryFlagMappings
import app.adapters.CountrySearchAdapter
import de.lanvivex.domain.country.data.CountryUI
import ui.expandable.ItemViewHolder

class CountryViewHolder(
        private val rowBinding: CountryPlusRowBinding) : ItemViewHolder(rowBinding) {

    private var selectedCountry: CountryUI? = null
    val countriesAdapter: CountrySearchAdapter
        get() = bindingAdapter as CountrySearchAdapter

    override fun bind(item: Any?) {
        bindCountry(item as CountryUI)
    }

    fun bindCountry(item: CountryUI) {
        selectedCountry = item
        // The row is checked only when the adapter's selection has the same id, so a null
        // selection leaves the row unchecked.
        setChecked(countriesAdapter.selectedCountry?.id == item.id)
        with(rowBinding.textView) {
            setDrawableStart(CountryFlagMappings.getFlagResId(item.code))
            setText(item.name)
            setOnClickHandler { view: View ->
                countriesAdapter.selectedCountry = item
                // Refreshing lets the other rows redraw their checked state against the new
                // selection.
                countriesAdapter.refresh()
                listener?.onItemClick(view.id, item)
            }
        }
    }

    private fun setChecked(checked: Boolean) {
        with(rowBinding.textView) {
            setChecked(checked)
        }
    }

    fun updateChecked(checked: Boolean) {
        setChecked(checked)
    }
}
