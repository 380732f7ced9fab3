/*
 * Validates a mobile phone number once, at construction, and exposes the result and its validity
 * as output data.
 */
package app.zenlerio

import app.checkout.R
import app.utils.PhoneUtils
import app.validation.OutputData
import app.validation.ValidationResult
import app.validation.ValidationStatus

class ZenlerioPhoneValidator(mobilePhoneNumber: String) : OutputData {

    /**
     * Evaluated once in the constructor, so later calls to validatePhoneNumber do not change it.
     */
    val validationResult = validatePhoneNumber(mobilePhoneNumber)

    fun isValid() = validationResult.status.isValid()

    fun validatePhoneNumber(phoneNumber: String): ValidationResult {
        // An empty string is rejected before PhoneUtils is consulted.
        if (phoneNumber.isNotEmpty() && PhoneUtils.validator.isValidPhoneNumber(phoneNumber)) {
            return ValidationResult(phoneNumber, ValidationStatus.Valid)
        }

        return ValidationResult(phoneNumber, ValidationStatus.Invalid(R.string.checkout_zenlerio_phone_number_not_valid))
    }
}
