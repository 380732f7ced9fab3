/*
 * Gives an auto-complete list the distinct phone codes of the given countries. It reports each
 * code's flag resource as the item id.
 */
package app.adapters

import android.content.Context
import android.widget.ArrayAdapter

import app.payments.LayoutIds
import app.ui.CountryFlagMappings
import de.lanvivex.domain.country.data.CountryUI

class CountryPhoneCodeAdapter(
    context: Context,
    private val mCountries: List<CountryUI>,
) : ArrayAdapter<Int>(
    context,
    LayoutIds.item_phonecode_autocomplete,
    android.R.id.text1,
    ArrayList()
) {

    init {
        // Runs once at construction, so the list of codes is fixed after that.
        loadPhoneCodes()
    }

    override fun getItemId(position: Int): Long {
        // The first country with a matching code supplies the flag. If no country has the code,
        // the id is -1.
        return  findCountryByPhoneCode(getItem(position))?.let {
            CountryFlagMappings.getFlagResId(it.code)
        }?.toLong() ?: -1L
    }

    private fun findCountryByPhoneCode(phoneCode: Int?) = mCountries
        .find { it.phoneCode == phoneCode}

    private fun loadPhoneCodes() {
        // Countries that share a code, for example two with code 1, give only one entry.
        addAll(mCountries.map { it.phoneCode }.distinct())
    }
}
