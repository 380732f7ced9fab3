/*
 * Validator that rejects text that is empty or made up only of whitespace.
 */
package validation

import android.content.Context

internal class NotEmptyValidator private constructor(context: Context?, label: String?): BaseValidator(context, label) {
    companion object {
        fun create(context: Context? = null, label: String? = null): Validator = NotEmptyValidator(context, label)
    }
    /**
     * For example, "   " fails, because removing whitespace leaves an empty string.
     */
    override fun isValid(text:  String):Boolean = text.isNotEmpty() && text.replace(Regex("\\s+"), "").isNotEmpty()

    override fun getErrorMessage():String {
        // The context's resource string comes first; without a context the label is used, and a
        // null label gives "null".
        return getContext()?.getString(R.string.field_cannot_be_empty) ?: label.toString()
    }

}
