/*
 * Validates a country field with a not-empty check, except that an empty value passes while the
 * country code is "DE". The code can be changed after construction, and the error message always
 * comes from the delegate.
 */
package app.address.form2

import android.content.Context
import validation.BaseValidator
import validation.NotEmptyValidator
import validation.Validator

class CountryValidator : BaseValidator {
    private var delegate: Validator
    private var countryCode: String

    constructor(context: Context?, errorMessage: String?, countryCode: String) : super(
        context,
        errorMessage
    ) {
        this.delegate = NotEmptyValidator.create(context, errorMessage)
        this.countryCode = countryCode
    }

    override fun isValid(text: String): Boolean {
        // The DE exemption applies only to empty text; any other text goes to the not-empty check.
        return if (countryCode == "DE" && text.isEmpty()) {
            true
        } else delegate.isValid(text)
    }

    override fun getErrorMessage(): String? {
        return delegate.errorMessage
    }

    fun setCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }
}
