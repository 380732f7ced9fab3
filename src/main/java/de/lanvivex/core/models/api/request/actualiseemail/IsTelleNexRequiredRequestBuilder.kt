/*
 * Returns a new empty IsTelleNexRequiredRequest per build call; no state is kept, so the copy
 * constructor discards its argument.
 */
package de.lanvivex.core.models.api.request.actualiseemail

class IsTelleNexRequiredRequestBuilder {

    constructor() {}

    fun build(): IsTelleNexRequiredRequest {
        checkRequiredFields()
        return IsTelleNexRequiredRequest()
    }

    constructor(source: IsTelleNexRequiredRequest) {}

    private fun checkRequiredFields() {}
}
