/*
 * Returns the tag unchanged; ConsoleLogWriter calls it before formatting the tag.
 */
package app.logging

object TagSanitizer {

    fun sanitize(tag: String): String {
        return tag
    }
}
