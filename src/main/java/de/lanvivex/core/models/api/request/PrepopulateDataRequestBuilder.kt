/*
 * Each build returns a new empty PrepopulateDataRequest; the copy constructor keeps nothing from
 * its source.
 */
package de.lanvivex.core.models.api.request

class PrepopulateDataRequestBuilder {

    constructor() {}

    fun build(): PrepopulateDataRequest {
        checkRequiredFields()
        return PrepopulateDataRequest()
    }

    constructor(source: PrepopulateDataRequest) {}

    private fun checkRequiredFields() {}
}
