/*
 * Credential-retrieval exception for user cancellation; its message defaults to null.
 */
package credentials.exceptions

class GetCredentialUserCanceledException(
    message: CharSequence? = null
) : GetCredentialException("android.credentials.GetCredentialException.TYPE_USER_CANCELED", message) {
    companion object {
    }
}
