/*
 * Accepts text that can be written in a common Latin character set. isLatinText removes all
 * whitespace, tries the ISO-8859-1, -2, -4 and -15 encoders in turn, and falls back to a Unicode
 * Latin-script regex.
 */
package validation

import android.content.Context
import android.text.TextUtils
import java.nio.charset.Charset
import java.util.regex.Pattern

class LatinCharsetValidator : BaseValidator
{
    private constructor(context: Context?, message: String?) : super(context, message)

    override fun isValid(text: String): Boolean {
        return isLatinText(text)
    }

    fun isLatinText(message: String?): Boolean
    {
        // Null or empty text counts as valid.
        if (TextUtils.isEmpty(message)) {
            return true
        }
        // Whitespace is removed, so spaces, tabs and newlines never affect the result.
        val textWithoutSpace = message!!.replace("\\s+".toRegex(), "")

        // Common Latin charsets
        return if (Charset.forName("ISO-8859-1").newEncoder().canEncode(textWithoutSpace)) {
            true

        } else if (Charset.forName("ISO-8859-2").newEncoder().canEncode(textWithoutSpace)) {
            true

        } else if (Charset.forName("ISO-8859-4").newEncoder().canEncode(textWithoutSpace)) {
            true

        } else if (Charset.forName("ISO-8859-15").newEncoder().canEncode(textWithoutSpace)) {
            true

        } else Pattern.matches("\\p{Latin}+", textWithoutSpace)

        // Check for other unicode-latin chars
        // won't match chars from latin-symbols charset
    }

    override fun getErrorMessage(): String {
        // Uses the string resource when a context is present; otherwise it uses the supplied
        // message, which must then be non-null.
        return context?.getString(R.string.message_error_latin_char) ?: message!!
    }

    companion object {
            fun create(context: Context? = null, message: String? = null): Validator {
                return LatinCharsetValidator(context, message)
            }
        }
}
