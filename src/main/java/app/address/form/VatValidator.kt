/*
 * Requires a non-empty VAT value, except for country code DE, where empty input passes. Other
 * input and the error message go to the library not-empty check, and updateCountryCode changes the
 * country.
 */
package app.address.form

import android.content.Context
import validation.BaseValidator
import validation.NotEmptyValidator

class VatValidator(context: Context?, message: String?, private var countryCode: String) :
    BaseValidator(context, message) {

    private val delegate = NotEmptyValidator.create(context, message)

    override fun isValid(text: String): Boolean {
        if (countryCode == "DE" && text.length == 0) {
            return true
        }

        return delegate.isValid(text)
    }

    fun updateCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }

    override fun getErrorMessage(): String = delegate.errorMessage

}
