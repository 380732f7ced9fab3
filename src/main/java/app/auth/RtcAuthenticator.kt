/*
 * Supplies an RtcToken, reusing the one held by the TokenValidator while it reports valid, and
 * otherwise querying a content provider for a fresh one and storing it. invalidateToken clears the
 * stored token so the next authenticate call fetches again.
 */
package app.auth

import android.content.ContentProviderClient
import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.log.Logger2
import app.log.Logger2.LoggerLevel

class RtcAuthenticator(
  private val logger: Logger2,
  private val context: Context,
  private val tokenValidator: TokenValidator,
) : Authenticator {

  override suspend fun authenticate(): RtcToken? {
    logger.log(LOG_TAG, "authenticate >>")
    if (tokenValidator.isValid()) {
      logger.log(
        LOG_TAG,
        "existing token is still valid. Do not require to receive new one!",
        LoggerLevel.WARN
      )
      // If getToken gives null even though isValid was true, this throws instead of returning
      // null.
      return tokenValidator.getToken() ?: throw IllegalStateException("Token is not valid")
    }
    logger.log(
      LOG_TAG,
      "No token exist or current one has expired. Fetching new one >>",
      LoggerLevel.WARN
    )
    // A null fetch result is returned without changing the stored token.
    return fetchToken()?.also { tokenValidator.storeToken(it) }
  }

  override fun invalidateToken() {
    logger.log(LOG_TAG, "invalidate expired token", LoggerLevel.WARN)
    tokenValidator.storeToken(null)
  }

  private fun fetchToken(): RtcToken? {
    var token: RtcToken? = null

    val client: ContentProviderClient? =
      context.contentResolver.acquireContentProviderClient("de.lanvivex.core.provider")

    val uri = Uri.Builder()
      .authority("de.lanvivex.core.provider")
      .build()

    // Queries the provider's root URI with no projection or selection; a missing client or cursor
    // leaves token null.
    val tokenCursor: Cursor? = client?.query(uri, null, null, null, null)
    if (tokenCursor?.moveToFirst() == true) {
      val tokenColumnIndex = tokenCursor.getColumnIndexOrThrow("token")
      val receivedToken = tokenCursor.getString(tokenColumnIndex)
      // A null or empty string counts as no token.
      if (receivedToken?.isNotEmpty() == true) {
        token = RtcToken(receivedToken)
      }
    }

    tokenCursor?.close()
    client?.close()

    return token
  }

  companion object {
    private const val LOG_TAG = "RTCAuthenticatorImpl"
  }
}
