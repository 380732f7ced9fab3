/*
 * Base exception pairing a type string with an optional message, which is passed up as text.
 */
package credentials.exceptions

abstract class TypedCredentialException(
    open val type: String,
    val errorMessage: CharSequence?
) : Exception(
    errorMessage?.toString()
) {
    companion object {
    }
}
