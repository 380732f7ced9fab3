package de.lanvivex.core.models.api.request.push

/**
 * Builder for [PushTokenRequest]
 */
class PushTokenRequestBuilder {
  /** @see PushTokenRequest.token **/
  private var token: String? = ""

  /** @see PushTokenRequest.sourceType **/
  private var sourceType: String? = "firebase"

  /** @see PushTokenRequest.oldToken **/
  private var oldToken: String? = null

  constructor()

  /**
   * All three fields are copied, so the source's values override the defaults set first.
   */
  constructor(source: PushTokenRequest) {
    token = ""
    sourceType = "firebase"
    token = source.token
    oldToken = source.oldToken
    sourceType = source.sourceType
  }

  /**
   * Both fields start non-null and their setters take non-null strings. An unset token builds with
   * an empty string instead of failing.
   */
  private fun checkRequiredFields() {
    check(null != token) { "token must not be null" }
    check(null != sourceType) { "sourceType must not be null" }
  }

  /**
   * Builds new [PushTokenRequest] based on values which have been set previously in this [PushTokenRequestBuilder].
   * [PushTokenRequest.token] and [PushTokenRequest.sourceType] are required.
   *
   * @return new instance of [PushTokenRequest]
   * @throws IllegalStateException if some required field is null
   */
  fun build(): PushTokenRequest {
    checkRequiredFields()
    return PushTokenRequest(
        token = token!!,
        oldToken = oldToken,
        sourceType = sourceType!!
    )
  }

  fun oldToken(oldToken: String?): PushTokenRequestBuilder = this.apply { this.oldToken = oldToken }

  fun sourceType(sourceType: String): PushTokenRequestBuilder = this.apply { this.sourceType = sourceType }

  fun token(token: String): PushTokenRequestBuilder = this.apply { this.token = token }
}
