/*
 * Holds one country row binding and fills its code and name text views from a Country, so
 * CountryAdapter can reuse rows through their tags.
 */
package app.country.picker

import androidx.recyclerview.widget.RecyclerView
import app.country.model.Country
import app.ui.binding5.CountryBinding

class CountryViewHolder(val binding: CountryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(country: Country) {
        binding.countryCode.text = country.code
        binding.country.text = country.name
    }
}
