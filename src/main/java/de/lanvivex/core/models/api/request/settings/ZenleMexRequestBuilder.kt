/*
 * Builds an empty ZenleMexRequest; with no fields, copying from a source gives the same result and
 * the required-field check has nothing to test.
 */
package de.lanvivex.core.models.api.request.settings

class ZenleMexRequestBuilder() {
  
  

  constructor(source: ZenleMexRequest) : this()

  fun build(): ZenleMexRequest {
    checkRequiredFields()
    return ZenleMexRequest(

      )
  }

  private fun checkRequiredFields() {
  }
}
