/*
 * Checks a phone code entry against a list of countries. The text is valid only when it equals the
 * string form of some country's phoneCode, and the error text comes from the invalid_code
 * resource.
 */
package app.address.form2

import android.content.Context
import app.resources10.StringIds
import de.lanvivex.domain.country.data.CountryUI
import validation.BaseValidator
import validation.Validator

class PhoneCodeValidator(context: Context, private val countries: List<CountryUI>) : BaseValidator(context, null) {
    override fun getErrorMessage(): String = getContext()!!.resources.getString(StringIds.invalid_code)

    /**
     * Empty text or an empty country list gives false; a code whose string form is "49" accepts
     * "49" but not "+49".
     */
    override fun isValid(text: String): Boolean {
        if (text.isNotEmpty()) {
            return countries.map { it.phoneCode }
                    .any { it.toString() == text }
        }
        return false
    }

    companion object {
        fun create(context: Context, countries: List<CountryUI>): Validator {
            return PhoneCodeValidator(context, countries)
        }
    }
}
