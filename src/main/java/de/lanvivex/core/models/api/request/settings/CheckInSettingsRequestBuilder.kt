/*
 * Builds an empty CheckInSettingsRequest; with no fields, copying from a source request gives the
 * same result and the required-field check has nothing to test.
 */
package de.lanvivex.core.models.api.request.settings

class CheckInSettingsRequestBuilder() {
  
  

  constructor(source: CheckInSettingsRequest) : this()

  fun build(): CheckInSettingsRequest {
    checkRequiredFields()
    return CheckInSettingsRequest(

      )
  }

  private fun checkRequiredFields() {
  }
}
