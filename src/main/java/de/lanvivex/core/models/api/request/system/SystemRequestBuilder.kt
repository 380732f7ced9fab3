/*
 * Builds a SystemRequest; the request has no fields, so the copy constructor keeps nothing and
 * build() cannot fail.
 */
package de.lanvivex.core.models.api.request.system

class SystemRequestBuilder() {

    constructor(source: SystemRequest) : this()

    private fun checkRequiredFields() {}

    fun build(): SystemRequest {
        checkRequiredFields()
        return SystemRequest()
    }
}
