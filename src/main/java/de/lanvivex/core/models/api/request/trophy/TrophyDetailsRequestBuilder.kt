/*
 * Builds a TrophyDetailsRequest; id stays null until id() or the copy constructor sets it, and
 * build() throws while it is null.
 */
package de.lanvivex.core.models.api.request.trophy

class TrophyDetailsRequestBuilder() {

    private var id: Int? = null

    constructor(source: TrophyDetailsRequest) : this() {
        id = source.id
    }

    /**
     * Throws IllegalStateException for a missing id; no range is enforced on a present value.
     */
    private fun checkRequiredFields() {
        checkNotNull(id) {
            "id must not be null"
        }
    }

    fun build(): TrophyDetailsRequest {
        checkRequiredFields()
        return TrophyDetailsRequest(id = id!!)
    }

    fun id(id: Int): TrophyDetailsRequestBuilder {
        this.id = id
        return this
    }
}
