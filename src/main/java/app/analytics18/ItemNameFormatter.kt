package app.analytics18

import java.util.Locale

/**
 * This class formats names according to the Firebase Analytics restrictions.
 */
class ItemNameFormatter {

    /**
     * Maximum length of a formatted name.
     */
    private val limit = 40

    /**
     * Names are lower-cased with Locale.US, so the result does not depend on the device language.
     * Sanitizing runs before truncating, and the 40-character limit applies to the sanitized text.
     * For example, "My.Event Name" becomes "my_event_name".
     */
    companion object {}

    /**
     * A class for sanitizing the name.
     */
    inner class KeySanitizer {
        /**
         * Lower-cases the value and replaces spaces, dashes,
         * ampersands and dots with underscores.
         *
         * @param value The value to sanitize.
         *
         * @return The sanitized result value.
         */
        fun sanitize(value: String) = value.lowercase(Locale.US)
            .replace(" ", "_")
            .replace("-", "_")
            .replace("&", "_")
            .replace(".", "_")
    }

    /**
     * Truncates the given value if it exceeds the given limit.
     */
    inner class Truncator {
        /**
         * Truncates the given string to the limit.
         *
         * @param value The value to truncate.
         *
         * @return [value] if size is lower than limit. Otherwise truncated
         * value.
         */
        fun truncate(value: String) =
            if (value.length > limit) value.take(limit) else value
    }

    /**
     * Sanitizes the given string.
     */
    private val sanitizer
            by lazy { KeySanitizer() }

    /**
     * Truncates the given string.
     */
    private val truncator
            by lazy { Truncator() }

    /**
     * Sanitizes and truncates the given name.
     *
     * @param value The name to format.
     *
     * @return The sanitized name, truncated to the limit.
     */
    fun format(value: String): String =
        sanitizer.sanitize(value).run(truncator::truncate)
}
