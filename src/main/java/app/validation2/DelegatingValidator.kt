package app.validation2

import validation.BaseValidator
import validation.MinLengthValidator
import validation.Validator

class DelegatingValidator(errorMsg: String, private val maxLength: Int) :
    BaseValidator(null, errorMsg) {
    private val delegate: Validator = MinLengthValidator.create(null, errorMsg, maxLength)
    override fun getErrorMessage(): String {
        // The message comes from the delegate, not from the base class.
        return delegate.errorMessage
    }

    /**
     * Validates a string and returns an indication of the result.
     *
     * @param text the string to validate. Must not be null.
     * @return `true` if the string is valid according to this validator, `false` otherwise.
     */
    override fun isValid(text: String): Boolean {
        // Empty text passes, so only non-empty input is length-checked.
        if (text.isEmpty()) return true
        return delegate.isValid(text)
    }
}
