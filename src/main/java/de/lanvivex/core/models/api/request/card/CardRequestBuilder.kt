/*
 * Builds a CardRequest from the chained id setter or from an existing request's id.
 */
package de.lanvivex.core.models.api.request.card

class CardRequestBuilder() {
    private var id: Long? = null

    constructor(source: CardRequest) : this() {
        id = source.id
    }

    private fun checkRequiredFields() {
        check(id != null) { "id must not be null" }
    }

    /**
     * Throws IllegalStateException when id was never set, so the non-null assertion below cannot
     * fail.
     */
    fun build(): CardRequest {
        checkRequiredFields()
        return CardRequest(id!!)
    }

    fun id(id: Long): CardRequestBuilder {
        this.id = id
        return this
    }
}
