/*
 * Builds a CompletedTrophiesRequest; with no fields, the copy constructor copies nothing and
 * build() cannot fail.
 */
package de.lanvivex.core.models.api.request.trophy

class CompletedTrophiesRequestBuilder() {

    constructor(source: CompletedTrophiesRequest) : this()

    private fun checkRequiredFields() {}

    fun build(): CompletedTrophiesRequest {
        checkRequiredFields()
        return CompletedTrophiesRequest()
    }
}
