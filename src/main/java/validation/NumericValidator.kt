/*
 * Accepts only text made entirely of digits; the regex needs at least one, so empty text fails.
 * The error uses the message_valid_number resource when a context is given, otherwise the given
 * message.
 */
package validation

import android.content.Context

class NumericValidator : BaseValidator
{
    private constructor(context : Context?, message : String?) : super(context, message)

    override fun isValid(text : String) : Boolean
    {
        return text.matches("\\d+".toRegex())
    }

    override fun getErrorMessage() : String
    {
        return (if (context != null) context!!.getString(R.string.message_valid_number) else message).toString()
    }

    companion object {

        fun create(context: Context? = null, message: String? = null): Validator {
            return NumericValidator(context, message)
        }
    }
}
