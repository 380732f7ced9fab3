/*
 * Accepts text only if it equals the phone code of one of the given countries, and reports a
 * localized error otherwise. Instances can only be made through create.
 */
package app.validation2

import android.content.Context
import app.address.AddressStringIds
import de.lanvivex.domain.country.data.CountryUI
import validation.BaseValidator
import validation.Validator

class CountryCodeValidator private constructor(context: Context, val countries: List<CountryUI>) :
    BaseValidator(context, null) {
    override fun getErrorMessage(): String = getContext()!!.resources.getString(AddressStringIds.invalid_code)

    override fun isValid(text: String): Boolean {
        if (text.isNotEmpty()) {
            val codes = countries.map { it.phoneCode }
            if (codes.isNotEmpty()) {
                // Compares each phoneCode's toString() with the text exactly, with no trimming or
                // normalizing.
                return codes.any { code ->
                    code.toString() == text
                }
            }
        }
        // Empty text and an empty country list both fall through to this line.
        return false
    }

    companion object Factory {
        fun create(context: Context, countries: List<CountryUI>): Validator {
            return CountryCodeValidator(context, countries)
        }
    }
}
