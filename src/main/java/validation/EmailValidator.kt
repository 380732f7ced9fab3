/*
 * Checks text against the platform email address pattern, requiring the whole text to match;
 * instances come only from create.
 */
package validation

import android.content.Context
import android.util.Patterns

class EmailValidator : BaseValidator
{
    private constructor(context : Context?, message : String?) : super(context, message)


    override fun isValid(text : String) : Boolean
    {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    override fun getErrorMessage() : String
    {
        // With no context the supplied message is used, and a null message becomes the text
        // "null".
        return (if (context != null) context!!.getString(R.string.message_valid_email) else message).toString()
    }

    companion object {

        fun create(context: Context? = null, message: String? = null): Validator {
            return EmailValidator(context, message)
        }
    }
}
