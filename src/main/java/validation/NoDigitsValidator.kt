/*
 * Rejects text that contains any character 0 through 9; empty text and all other characters pass.
 * With a context, the error text reuses the message_error_latin_char resource.
 */
package validation

import android.content.Context

class NoDigitsValidator : BaseValidator
{
    private constructor(context : Context?, message : String?) : super(context, message)

    override fun isValid(text : String) : Boolean
    {
        return text.matches("^([^0-9]*)$".toRegex())
    }

    override fun getErrorMessage() : String
    {
        return (if (context != null) context!!.getString(R.string.message_error_latin_char) else message).toString()
    }

    companion object {

        fun create(context: Context? = null, message: String? = null): Validator {
            return NoDigitsValidator(context, message)
        }
    }
}
