package app.analytics18

/**
 * Format the given value to satisfy match it
 * with the google analytics requirement.
 */
class ValueFormatter {

    /**
     * Strings longer than 100 characters keep only their first 100 UTF-16 chars. A 130-character
     * title becomes its first 100 characters.
     */
    companion object {
        /**
         * Maximum length of a formatted value.
         */
        private const val limit = 100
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
     * Truncates the given string.
     */
    private val truncator
            by lazy { Truncator() }

    /**
     * Truncates the given value to the limit.
     *
     * @param value The raw text to format.
     *
     * @return The text, truncated to the limit.
     */
    fun truncate(value: String) =
        truncator.truncate(value)
}
