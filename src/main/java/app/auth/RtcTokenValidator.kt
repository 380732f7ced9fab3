/*
 * Keeps one RtcToken in companion state, so every instance shares it; a token counts as valid only
 * when its value is non-empty.
 */
package app.auth

import app.log.Logger2

class RtcTokenValidator(private val logger: Logger2) : TokenValidator {

  companion object {
    private var token: RtcToken? = null

    private const val LOG_TAG = "RTCTokenValidator"
  }

  override fun storeToken(token: RtcToken?) {
    logger.log(LOG_TAG, "storeToken: $token")
    Companion.token = token
  }

  override fun getToken(): RtcToken? {
    return token
  }

  override fun isValid(): Boolean {
    return token?.value?.isNotEmpty() == true
  }
}
