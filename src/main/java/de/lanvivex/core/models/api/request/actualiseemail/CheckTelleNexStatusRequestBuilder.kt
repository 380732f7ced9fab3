/*
 * Each build yields a new empty CheckTelleNexStatusRequest; since the request has no fields, the
 * copy constructor ignores its source.
 */
package de.lanvivex.core.models.api.request.actualiseemail

class CheckTelleNexStatusRequestBuilder {

    constructor() {}

    fun build(): CheckTelleNexStatusRequest {
        checkRequiredFields()
        return CheckTelleNexStatusRequest()
    }

    constructor(source: CheckTelleNexStatusRequest) {}

    private fun checkRequiredFields() {}
}
