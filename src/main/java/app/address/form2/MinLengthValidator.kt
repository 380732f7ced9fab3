/*
 * Checks a minimum length that counts only characters that are not whitespace, and requires a
 * configured error message.
 */
package app.address.form2

import android.content.Context
import validation.BaseValidator

/**
 * Accepts blank input, otherwise requires at least [minLength] characters besides whitespace.
 */
class MinLengthValidator(
    context: Context? = null,
    errorMessage: String? = null,
    val minLength: Int
) : BaseValidator(context, errorMessage) {

    override fun isValid(text: String): Boolean {
        if (text.isBlank()) {
            return true
        } else {
            // With minLength 5, "12 34" becomes "1234", which has length 4 and fails.
            return text.replace(Regex("\\s+"), "").length >= minLength
        }
    }

    /**
     * Throws IllegalStateException when no message was configured.
     */
    override fun getErrorMessage(): String = getConfiguredErrorMessage() ?: error("Error message is undefined.")
}
