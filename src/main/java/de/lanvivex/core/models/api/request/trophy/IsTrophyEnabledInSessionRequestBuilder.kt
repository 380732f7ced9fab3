/*
 * Builds an IsTrophyEnabledInSessionRequest; checkRequiredFields has nothing to check, so build()
 * always returns a fresh request.
 */
package de.lanvivex.core.models.api.request.trophy

class IsTrophyEnabledInSessionRequestBuilder() {

    constructor(source: IsTrophyEnabledInSessionRequest) : this()

    private fun checkRequiredFields() {}

    fun build(): IsTrophyEnabledInSessionRequest {
        checkRequiredFields()
        return IsTrophyEnabledInSessionRequest()
    }
}
