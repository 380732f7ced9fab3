package app.fingerprint

/**
 * What [FingerprintLogin.authenticateWithCallback] reports while the stored password is read back
 * behind the fingerprint: a failed key setup (onException), a cancelled prompt or unreadable data
 * (onCancelled), the password (onDecrypted) or a prompt error (onError).
 */
interface DecryptCallback {
    fun onException(e: Throwable?)

    fun onCancelled(s: String?)

    fun onDecrypted(arg: String)

    fun onError(error: String)
}
