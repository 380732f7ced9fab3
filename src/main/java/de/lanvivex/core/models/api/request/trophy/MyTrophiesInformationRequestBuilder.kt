/*
 * Builds a MyTrophiesInformationRequest; there are no fields, so the copy constructor copies
 * nothing and build() cannot fail.
 */
package de.lanvivex.core.models.api.request.trophy

class MyTrophiesInformationRequestBuilder() {

    constructor(source: MyTrophiesInformationRequest) : this()

    private fun checkRequiredFields() {}

    fun build(): MyTrophiesInformationRequest {
        checkRequiredFields()
        return MyTrophiesInformationRequest()
    }
}
