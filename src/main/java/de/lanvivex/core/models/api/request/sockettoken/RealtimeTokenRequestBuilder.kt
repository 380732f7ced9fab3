/*
 * Builds an empty RealtimeTokenRequest; with no fields, copying from a source gives the same
 * result and the required-field check has nothing to test.
 */
package de.lanvivex.core.models.api.request.sockettoken

class RealtimeTokenRequestBuilder() {
  
  

  constructor(source: RealtimeTokenRequest) : this()

  fun build(): RealtimeTokenRequest {
    checkRequiredFields()
    return RealtimeTokenRequest(

      )
  }

  private fun checkRequiredFields() {
  }
}
