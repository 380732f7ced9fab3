/*
 * Wraps the library minimum-length check so that empty text always passes; only non-empty text is
 * handed to the delegate, whose error message is reported.
 */
package app.address.form

import android.content.Context
import validation.BaseValidator

class MinLengthValidator(context: Context? = null, message: String? = null, val minLength: Int) :
    BaseValidator(
        context, message
    ) {

    private val delegate = validation.MinLengthValidator.create(context, message, minLength)

    override fun isValid(value: String): Boolean {
        if (value.length == 0) {
            return true
        }

        return delegate.isValid(value)
    }

    override fun getErrorMessage(): String = delegate.errorMessage
}
