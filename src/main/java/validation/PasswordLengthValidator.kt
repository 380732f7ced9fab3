/*
 * Checks that a password is 6 to 32 characters long, counting whitespace, and is not made only of
 * whitespace; instances are built through create.
 */
package validation

import android.content.Context

class PasswordLengthValidator : BaseValidator
{
    @JvmField
    val MIN_LENGTH: Int = 6
    @JvmField
    val MAX_LENGTH = 32

    private constructor(context : Context?, message : String?) : super(context, message)

    override fun isValid(text : String) : Boolean
    {
        // Whitespace-only text is rejected;
        // whitespaces may be used in passwords and count towards the length
        val textWithoutSpaces = text.replace("\\s+".toRegex(), "")
        val length = text.length
        // The stripped text decides only the whitespace-only case, while the bounds use the full
        // text: "ab cd e" has length 7 and passes, but six spaces fail.
        return when {
            textWithoutSpaces.length == 0 -> false
            length < MIN_LENGTH -> false
            length > MAX_LENGTH -> false
            else -> true
        }
    }

    override fun getErrorMessage() : String
    {
        return (if (context != null) context!!.getString(R.string.password_length_error) else message).toString()
    }

    companion object {
        fun create(context: Context? = null, message: String? = null): Validator {
            return PasswordLengthValidator(context, message)
        }
    }
}
