/*
 * Binds one country row in a CountryAdapter list, showing the name, the flag and a checked state
 * taken from the adapter's selectedCountry. A click stores the bound country as the adapter's
 * selection, calls refresh on the adapter and then reports the click to the listener with the view
 * id.
 */
package app.countryselect

import android.view.View
import app.binding3.CountryCheckoutRowBinding
import app.extensions.setOnClickHandler
import app.ui.CountryFlagMappings
import app.checkout.adapters.CountryAdapter
import de.lanvivex.domain.country.data.CountryUI
import ui.expandable.ItemViewHolder

class CountryViewHolder(override val binding: CountryCheckoutRowBinding) : ItemViewHolder(binding) {

    /**
     * Null until the first bind, so clicks before that are ignored.
     */
    private var country: CountryUI? = null

    /**
     * Valid only while attached to a CountryAdapter; the cast throws otherwise.
     */
    val countryAdapter get() = bindingAdapter as CountryAdapter

    override fun bind(data: Any?) {
        bind(data as CountryUI)
    }

    fun setupClickListener() {
        binding.rootAlias.setOnClickHandler { onCountryClicked(it) }
    }

    private fun applyChecked(isChecked: Boolean) {
        binding.rootAlias.setChecked(isChecked)
    }

    fun bind(item: CountryUI) {
        this.country = item
        binding.rootAlias.text = item.name
        val flagResId = item.code?.let { CountryFlagMappings.getFlagResId(it) }
        // A null code, or a code with no mapped flag, passes 0 to setDrawableStart.
        binding.rootAlias.setDrawableStart(flagResId ?: 0)
        val selected = countryAdapter.selectedCountry
        // Rows match by id, not by object identity; no selection leaves the row unchecked.
        applyChecked(selected != null && selected.id == item.id)
        setupClickListener()
    }

    fun setChecked(isChecked: Boolean) {
        applyChecked(isChecked)
    }

    private fun onCountryClicked(view: View) {
        val country = country
        if (country != null) {
            countryAdapter.selectedCountry = country
            countryAdapter.refresh()
            listener?.onItemClick(view.id, country)
        }
    }
}
