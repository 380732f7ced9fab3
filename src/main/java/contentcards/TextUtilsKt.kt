/*
 * Shortens strings longer than maxCharsCount; for example, 30 characters become 24 plus "...".
 */
package contentcards

fun String.truncate(maxCharsCount: Int = 24) =
    if (length > maxCharsCount) {
        take(maxCharsCount) + "..."
    } else this
