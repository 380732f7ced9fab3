package app.fingerprint

/**
 * What [FingerprintLogin.authenticate] reports while a password is stored behind the fingerprint:
 * a failed key setup (onException), a cancelled prompt (onCancelled), a lockout (onFailed, with the
 * configured message), a prompt error (onError) or the stored password (onSuccess).
 */
interface EncryptCallback {
    fun onException(e: Throwable?)

    fun onCancelled(s: String?)

    fun onFailed(reason: String)

    fun onError(error: String)

    fun onSuccess()
}
