package app.auth

/**
 * Gives the realtime connection its token (RtcAuthenticator is the one): authenticate returns the stored one while
 * valid, else fetches a new one; getToken and clearToken are its callers' short forms.
 */
interface Authenticator {
    suspend fun authenticate(): RtcToken?

    fun invalidateToken()

    suspend fun getToken(): RtcToken? = authenticate()

    fun clearToken() = invalidateToken()
}
