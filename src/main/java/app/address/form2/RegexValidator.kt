/*
 * Checks input against a regex that can be replaced later. Instances come only from the factory,
 * which leaves the message null, so the default text applies until setErrorMessage is called.
 */
package app.address.form2

import android.content.Context
import validation.BaseValidator
import java.util.regex.Pattern

/**
 * Matches the input against [regex]; an empty regex, `.*`, `*` and `**` accept any input.
 */
class RegexValidator : BaseValidator {
    private var errorMessage: String?
    private var regex: String

    companion object Factory {
        fun create(context: Context, regex: String): RegexValidator {
            return RegexValidator(context, null, regex)
        }
    }

    /**
     * The base class gets a null message; this class reads its own errorMessage field instead.
     */
    private constructor(context: Context, errorMessage: String?, regex: String) : super(
        context,
        null
    ) {
        this.errorMessage = errorMessage
        this.regex = regex
    }

    override fun isValid(text: String): Boolean {
        return if (regex.isEmpty()) {
            true
        } else if (regex == ".*" || regex == "*" || regex == "**") {
            true
        } else {
            // Pattern.matches needs the whole input to match, compiles the regex on every call,
            // and throws PatternSyntaxException for an invalid pattern.
            return Pattern.matches(regex, text)
        }
    }

    override fun getErrorMessage(): String {
        return errorMessage ?: "Invalid input"
    }

    fun setErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage
    }

    fun setRegex(regex: String) {
        this.regex = regex
    }
}
