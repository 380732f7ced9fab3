/*
 * Returns the message unchanged; both log writers call it before formatting.
 */
package app.logging

object MessageSanitizer {

    fun sanitize(message: String): String {
        return message
    }
}
