/*
 * Rejects text containing any of a fixed set of excluded characters and reports vin_validation
 * when it does.
 */
package app.address.form2

import android.content.Context
import app.resources10.StringIds
import validation.BaseValidator

class VinCharsValidator(context: Context) : BaseValidator(context, null) {
    override fun getErrorMessage(): String = getContext()!!.getString(StringIds.vin_validation)

    override fun isValid(text: String): Boolean {
        return try {
            // The negated class with * must match the whole text, so "AB12" and empty text pass
            // while "AB1O" fails on the O; any exception gives false.
            val pattern = "[^!\"@#\$%IOQioqäöüÄÖÜß]*"
            pattern.toRegex().matches(text)
        } catch (e: Throwable) {
            false
        }
    }

    companion object {
        fun create(context: Context): VinCharsValidator {
            return VinCharsValidator(context)
        }
    }
}
