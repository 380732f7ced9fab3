/*
 * Accepts a phone code only when it equals, as a string, the phoneCode of one of the given
 * countries. Empty input always fails, and the error text comes from the invalid_code string.
 */
package app.address.form

import android.content.Context
import app.payments.StringIds
import de.lanvivex.domain.country.data.CountryUI
import validation.BaseValidator
import validation.Validator

class PhoneCodeValidator private constructor(context: Context, private val countries: List<CountryUI>) :
    BaseValidator(context, null) {
    override fun isValid(text: String): Boolean {
        if (text.isNotEmpty()) {
            // For example, a phoneCode whose string form is 49 matches "49" but not "+49" or "
            // 49".
            return countries.map { it.phoneCode }.any { it.toString() == text }
        }

        return false
    }

    override fun getErrorMessage(): String = context!!.getString(StringIds.invalid_code)

    companion object {
        fun create(context: Context, countries: List<CountryUI>): Validator {
            return PhoneCodeValidator(context, countries)
        }
    }
}
