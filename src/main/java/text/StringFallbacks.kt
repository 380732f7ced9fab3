/*
 * Replaces an empty string with a fallback. Strings holding only whitespace count as non-empty and
 * are returned unchanged.
 */
package text

internal object StringFallbacks {

    @JvmStatic
    fun fallbackIfEmpty(
        string: String,
        another: String,
    ): String {
        return string.ifEmpty { another }
    }

}
