/*
 * Builds a new CarListRequest; with no fields, the copy constructor and field check do nothing.
 */
package de.lanvivex.core.models.api.request.car

class CarListRequestBuilder() {

    constructor(source: CarListRequest) : this() {
    }

    private fun checkRequiredFields() {
    }

    fun build(): CarListRequest {
        checkRequiredFields()
        return CarListRequest()
    }
}
