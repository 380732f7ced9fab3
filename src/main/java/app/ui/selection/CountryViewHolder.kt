/*
 * Binds one country in the country picker and checks it when its id matches the adapter's
 * selectedCountry. A tap makes it the adapter's selection, refreshes the adapter and then notifies
 * the listener. A payload bind changes the check mark only when the first payload is a Boolean.
 */
package app.ui.selection

import address3.CountrySearchItemBinding
import app.extensions.setOnClickHandler
import de.lanvivex.address.adapter.DialogSelectCountriesAdapter
import de.lanvivex.domain.country.data.CountryUI
import ui.expandable.LifecycleBindingViewHolder

class CountryViewHolder(binding: CountrySearchItemBinding) : LifecycleBindingViewHolder<CountrySearchItemBinding>(binding) {

    val countriesAdapter: DialogSelectCountriesAdapter
        get() = bindingAdapter as DialogSelectCountriesAdapter

    override fun bind(item: Any?) {
        super.bind(item)
        val country = requireNotNull(item) as CountryUI
        binding.country = country
        // Applying the binding at once keeps a reused row from showing the previous country.
        binding.executePendingBindings()

        val currentCountry = countriesAdapter.selectedCountry
        val isChecked = currentCountry?.id == country.id
        setCheckedState(isChecked)

        bindClickListener(country)
    }

    override fun bindWithPayloads(item: Any?, payloads: MutableList<Any>) {
        super.bindWithPayloads(item, payloads)
        val country = requireNotNull(item) as CountryUI
        binding.country = country
        binding.executePendingBindings()

        (payloads.getOrNull(0) as? Boolean)?.let(::setCheckedState)
        bindClickListener(country)
    }

    fun bindClickListener(country: CountryUI) = binding.ctvCountry.setOnClickHandler {
        countriesAdapter.selectedCountry = country
        countriesAdapter.refresh()
        listener?.onAction(it.id, country)
    }

    private fun setCheckedState(checked: Boolean) {
        binding.ctvCountry.setChecked(checked)
    }
}
