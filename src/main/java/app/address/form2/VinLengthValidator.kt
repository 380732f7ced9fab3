/*
 * Accepts only text of exactly 17 ASCII letters or digits and reports min_count_char formatted
 * with 17.
 */
package app.address.form2

import android.content.Context
import app.resources10.StringIds
import validation.BaseValidator

class VinLengthValidator(context: Context) : BaseValidator(context, null) {
    override fun getErrorMessage(): String = getContext()!!.getString(StringIds.min_count_char, 17)

    override fun isValid(text: String): Boolean {
        return try {
            // matches needs the whole text to fit, so 16 or 18 characters fail, as does any space
            // or accented letter.
            val pattern = "[A-Z0-9a-z]{17}"
            pattern.toRegex().matches(text)
        } catch (e: Throwable) {
            false
        }
    }

    companion object {
        fun create(context: Context): VinLengthValidator {
            return VinLengthValidator(context)
        }
    }
}
