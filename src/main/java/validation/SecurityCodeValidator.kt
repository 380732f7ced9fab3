package validation

import android.content.Context

/**
 * The security code sent by email for a password reset: digits only (spaces around or between them are
 * ignored).
 */
internal class SecurityCodeValidator private constructor(context: Context?, label: String?) : BaseValidator(context, label) {
    companion object {
        fun create(context: Context? = null, label: String? = null): Validator = SecurityCodeValidator(context, label)
    }

    override fun isValid(text: String): Boolean = text.replace(Regex("\\s+"), "").matches(Regex("\\d+"))

    override fun getErrorMessage(): String = getContext()?.getString(R.string.invalid_code) ?: label.toString()
}
