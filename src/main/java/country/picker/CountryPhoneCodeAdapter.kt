/*
 * Offers each distinct country phone code as an autocomplete item. As the item id, it reports the
 * flag drawable of the first country that has that code.
 */
package country.picker

import android.content.Context
import android.widget.ArrayAdapter
import app.address.AddressLayoutIds
import app.ui.CountryFlagMappings
import de.lanvivex.domain.country.data.CountryUI

class CountryPhoneCodeAdapter(
	context: Context,
	private val mCountries: List<CountryUI>
) : ArrayAdapter<Int>(
	context,
	AddressLayoutIds.item_phonecode_autocomplete,
	android.R.id.text1,
	ArrayList()
) {
	init {
		refreshPhoneCodes()
	}

	private fun refreshPhoneCodes() {
		// distinct keeps the first-seen order, so the codes 49, 43, 49 become the two items 49 and
		// 43.
		addAll(mCountries.map { it.phoneCode }.distinct())
	}

	override fun getItemId(position: Int): Long {
		val phoneCode = getItem(position)

		val countryUI = this.findByPhoneCode(phoneCode)

		if (countryUI != null) {
			return CountryFlagMappings.getFlagResId(countryUI.code).toLong()
		}
		return -1
	}

	private fun findByPhoneCode(phoneCode: Int?) = mCountries.firstOrNull { it.phoneCode == phoneCode }
}
