/*
 * Checks text against a regular expression that, like the error text, can be replaced at runtime
 * through setRegex and setErrorMessage.
 */
package app.address.form

import android.content.Context
import validation.BaseValidator
import java.util.regex.Pattern

class RegexValidator(
    context: Context?,
    private var errorText: String? = null,
    private var regex: String = ".*"
) : BaseValidator(
    context, null
) {
    override fun isValid(text: String): Boolean {
        // An empty pattern accepts every value.
        if (regex.isEmpty()) {
            return true
        }
        // Match-all patterns accept any value without running the regex
        return if (".*" == regex || "*" == regex || "**" == regex) {
            true
        } else {
            // Pattern.matches needs the whole text to match, so "[0-9]{5}" accepts "12345" but
            // rejects "12345a".
            Pattern.matches(regex, text)
        }
    }

    override fun getErrorMessage(): String = errorText.toString()

    fun setErrorMessage(errorMessage: String?) {
        this.errorText = errorMessage
    }

    fun setRegex(regex: String) {
        this.regex = regex
    }

    companion object {
        fun create(context: Context, regex: String): RegexValidator {
            return RegexValidator(context, regex = regex)
        }
    }
}
