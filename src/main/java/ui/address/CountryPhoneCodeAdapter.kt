/*
 * Loads the distinct phone codes of a country list into an ArrayAdapter for autocomplete. Each
 * item id is the flag resource of a country with that code.
 */
package ui.address

import android.content.Context
import android.widget.ArrayAdapter
import app.resources10.LayoutIds
import app.ui.CountryFlagMappings
import de.lanvivex.domain.country.data.CountryUI

/**
 * An adapter for phone codes to use in autocomplete text view.
 */
class CountryPhoneCodeAdapter(
    context: Context,
    private val mCountries: List<CountryUI>,
) : ArrayAdapter<Int>(context, LayoutIds.item_phonecode_autocomplete, android.R.id.text1, ArrayList<Int>()) {
    init {
        loadPhoneCodes()
    }

    /**
     * Loads phone codes into an adapter.
     */
    private fun loadPhoneCodes() {
        // toSet drops repeated codes but keeps first-seen order, so codes [49, 1, 49] become [49,
        // 1].
        addAll(mCountries.map { it.phoneCode }.toSet().toList())
    }

    /**
     * A shared code takes the flag of the first matching country in the list. A null item or one
     * with no match gives -1.
     */
    override fun getItemId(position: Int): Long {
        val phoneCode = getItem(position)
        return findCountryByPhoneCode(phoneCode)?.let { country ->
            CountryFlagMappings.getFlagResId(country.code).toLong()
        } ?: -1
    }

    private fun findCountryByPhoneCode(phoneCode: Int?): CountryUI? = mCountries.find { phoneCode != null && it.phoneCode == phoneCode }
}
