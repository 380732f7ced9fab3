/*
 * Accepts every input: isValid always returns true and getErrorMessage returns an empty string;
 * instances are built only through create, which returns the Validator type.
 */
package validation

import android.content.Context

class AcceptAllValidator : BaseValidator
{
    private constructor(context : Context?, message : String?) : super(context, message)

    override fun isValid(text : String) : Boolean
    {
        return true
    }

    override fun getErrorMessage() : String
    {
        return ""
    }

    companion object {

        fun create(context: Context? = null, message: String? = null): Validator {
            return AcceptAllValidator(context, message)
        }
    }
}
