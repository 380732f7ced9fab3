package app.auth

/**
 * Keeps the realtime token (RtcTokenValidator is the one): stored, read back, and valid while it holds a value.
 */
interface TokenValidator {
    fun storeToken(token: RtcToken?)

    fun getToken(): RtcToken?

    fun isValid(): Boolean
}
