package app.validation2

import android.content.Context
import java.util.regex.Pattern
import validation.BaseValidator

class RegexValidator(
    context: Context,
    private var message: String? = null,
    private var regex: String = ".*"
) : BaseValidator(
    context,
    message
) {
    companion object Factory {
        fun create(context: Context, regex: String): RegexValidator =
            RegexValidator(context, regex = regex)
    }

    /**
     * Validates a string and returns an indication of the result.
     *
     * @param text the string to validate. Must not be null.
     * @return `true` if the string is valid according to this validator, `false` otherwise.
     */
    override fun isValid(text: String): Boolean {
        // Empty and match-all patterns skip regex compilation. "*" and "**" aren't valid regexes,
        // so they also count as match-all.
        if (regex.isEmpty() || regex == ".*" || regex == "*" || regex == "**") return true
        // The whole text must match, so "\\d+" fails on "12a". Any other invalid pattern throws
        // here.
        return Pattern.matches(regex, text)
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setRegex(regex: String) {
        this.regex = regex
    }

    override fun getErrorMessage(): String {
        // A null message gives an empty string.
        return message.orEmpty()
    }
}
