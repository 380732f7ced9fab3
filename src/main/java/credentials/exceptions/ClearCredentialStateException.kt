/*
 * Credential exception for clearing state, tagged with its unknown-type string.
 */
package credentials.exceptions

class ClearCredentialStateException(
    message: CharSequence?
) : TypedCredentialException("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", message) {
    companion object {
    }
}
