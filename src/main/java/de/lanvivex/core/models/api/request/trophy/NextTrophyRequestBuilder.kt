/*
 * Builds a NextTrophyRequest; id starts null and must be set by id() or the copy constructor
 * before build() is called.
 */
package de.lanvivex.core.models.api.request.trophy

class NextTrophyRequestBuilder() {

    private var id: Int? = null

    constructor(source: NextTrophyRequest) : this() {
        id = source.id
    }

    /**
     * Throws IllegalStateException when id is unset; any Int, including 0 or a negative value,
     * passes.
     */
    private fun checkRequiredFields() {
        checkNotNull(id) {
            "id must not be null"
        }
    }

    fun build(): NextTrophyRequest {
        checkRequiredFields()
        return NextTrophyRequest(id = id!!)
    }

    fun id(id: Int): NextTrophyRequestBuilder {
        this.id = id
        return this
    }
}
