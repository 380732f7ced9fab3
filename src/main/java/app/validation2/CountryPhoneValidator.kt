package app.validation2

import android.content.Context
import validation.BaseValidator
import validation.NotEmptyValidator
import validation.Validator

/**
 * @param context the current Context. Must not be null.
 * @param countryCode country code.
 */
class CountryPhoneValidator(context: Context, private var countryCode: String) :
    BaseValidator(context, null) {
    private val validator: Validator = NotEmptyValidator.create(context)
    override fun getErrorMessage(): String = validator.errorMessage

    /**
     * Validates a string and returns an indication of the result.
     *
     * @param text the string to validate. Must not be null.
     * @return `true` if the string is valid according to this validator, `false` otherwise.
     */
    override fun isValid(text: String): Boolean {
        // Only the exact code "DE" allows an empty phone number. Every other country needs
        // non-empty text.
        return if (countryCode == "DE" && text.isEmpty()) true else validator.isValid(text)
    }

    /**
     * Applies from the next isValid call.
     */
    fun setCountryCode(countryCode: String) {
        this.countryCode = countryCode
    }
}
