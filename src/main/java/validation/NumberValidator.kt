/*
 * Validator that accepts only text that fully matches the digit pattern and reports a resource
 * message on failure.
 */
package validation

import android.content.Context

internal class NumberValidator private constructor(context: Context): BaseValidator(context, null) {
    companion object {
        fun create(context: Context): Validator = NumberValidator(context)
    }
    override fun isValid(text:  String):Boolean =
        when {
            // The whole text must match: a run of digits, or one of the two literal forms. For
            // example, "42" passes, while "4 2" and "42a" fail.
            Regex("(\\d+)|(100\\+001)|(200\\+002)").matches(text) -> true
            else -> false
        }
    override fun getErrorMessage():String = getContext()?.let { context-> context.getString(R.string.message_valid_number) } ?:label!!
}
