/*
 * Validator that counts only non-whitespace characters against a minimum length. Any exception
 * during the check counts as invalid.
 */
package validation

import android.content.Context

internal class MinLengthValidator private constructor(context: Context?, label: String?, var minLength: Int): BaseValidator(context, label){
    companion object {
        fun create(context: Context? = null, label: String? = null, minLength: Int): Validator = MinLengthValidator(context, label, minLength)
    }
    override fun isValid(text:  String):Boolean = try {
                    // Whitespace is removed before counting; for example, "a b" counts as 2, so it
                    // passes with minLength 2.
                    text.replace(Regex("\\s+"), "").length>=minLength
                } catch (tr : Throwable) {false }


    override fun getErrorMessage():String =  if (label.isNullOrEmpty()) {
        // With no label, the message comes from a resource with an empty first argument and the
        // minimum; a null context then throws IllegalStateException. With a label, the label
        // itself is the message.
        getContext()?.getString(R.string.error_minimum_length, "", minLength.toString()) ?:throw IllegalStateException("Context cannot be null")} else {
        label
    }
}
