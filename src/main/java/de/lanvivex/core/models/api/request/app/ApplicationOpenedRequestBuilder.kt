/*
 * Collects the four optional app-opened identifiers through chained setters and turns them into an
 * ApplicationOpenedRequest. Every setter returns the same builder, so calls can come in any order
 * and a later call overwrites an earlier one.
 */
package de.lanvivex.core.models.api.request.app

class ApplicationOpenedRequestBuilder() {

    private var id: String? = null

    private var appsflyerUUID: String? = null

    private var googleSessionID: String? = null

    private var googleAppInstanceID: String? = null

    /**
     * Copies all four fields from an existing request so it can be changed and rebuilt.
     */
    constructor(source: ApplicationOpenedRequest) : this() {
        id = source.id
        appsflyerUUID = source.appsflyerUUID
        googleSessionID = source.googleSessionID
        googleAppInstanceID = source.googleAppInstanceID
    }

    fun appsflyerUUID(appsflyerUUID: String?): ApplicationOpenedRequestBuilder {
        this.appsflyerUUID = appsflyerUUID
        return this
    }

    /**
     * Never rejects input, since no field is required; any field left unset is null in the result.
     */
    fun build(): ApplicationOpenedRequest {
        checkRequiredFields()
        return ApplicationOpenedRequest(id, appsflyerUUID, googleSessionID, googleAppInstanceID)
    }

    fun googleAppInstanceID(googleAppInstanceID: String?): ApplicationOpenedRequestBuilder {
        this.googleAppInstanceID = googleAppInstanceID
        return this
    }

    fun googleSessionID(googleSessionID: String?): ApplicationOpenedRequestBuilder {
        this.googleSessionID = googleSessionID
        return this
    }

    fun id(id: String?): ApplicationOpenedRequestBuilder {
        this.id = id
        return this
    }

    // All fields are optional
    private fun checkRequiredFields() {
    }

}
