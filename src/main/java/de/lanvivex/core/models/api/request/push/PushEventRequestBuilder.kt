package de.lanvivex.core.models.api.request.push

/**
 * Builder for [PushEventRequest]
 */
class PushEventRequestBuilder {
  /** @see PushEventRequest.actionEventId **/
  private var actionEventId: Int? = 5

  /** @see PushEventRequest.contentTypeId **/
  private var contentTypeId: Int? = null

  /** @see PushEventRequest.hash **/
  private var hash: String? = null

  /** @see PushEventRequest.token **/
  private var token: String? = null

  /**
   * build() throws until contentTypeId is set, because it starts null.
   */
  constructor()

  /**
   * Every field is copied, so the source's actionEventId replaces the default of 5.
   */
  constructor(source: PushEventRequest) {
    actionEventId = 5
    actionEventId = source.actionEventId
    contentTypeId = source.contentTypeId
    hash = source.hash
    token = source.token
  }

  /**
   * actionEventId starts at 5 and its setter takes a non-null Int, so in practice only an unset
   * contentTypeId fails here.
   */
  private fun checkRequiredFields() {
    check(null != actionEventId) { "actionEventId must not be null" }
    check(null != contentTypeId) { "contentTypeId must not be null" }
  }

  fun actionEventId(actionEventId: Int): PushEventRequestBuilder = apply {
    this.actionEventId = actionEventId
  }

  /**
   * Builds new [PushEventRequest] based on values which have been set previously in this [PushEventRequestBuilder].
   * [PushEventRequest.actionEventId] and [PushEventRequest.contentTypeId] are required.
   *
   * @return new instance of [PushEventRequest]
   * @throws IllegalStateException if some required field is null
   */
  fun build(): PushEventRequest {
    checkRequiredFields()
    // The checks above have already rejected nulls, so these assertions hold.
    return PushEventRequest(actionEventId!!, contentTypeId!!, hash, token)
  }

  fun contentTypeId(contentTypeId: Int): PushEventRequestBuilder = apply {
    this.contentTypeId = contentTypeId
  }

  fun hash(hash: String?): PushEventRequestBuilder = apply {
    this.hash = hash
  }

  fun token(token: String?): PushEventRequestBuilder = apply {
    this.token = token
  }
}
