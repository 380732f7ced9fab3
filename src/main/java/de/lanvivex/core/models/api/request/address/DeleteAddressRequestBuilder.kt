/*
 * Builds a DeleteAddressRequest whose id must be set, through id or the copy constructor, before
 * build is called.
 */
package de.lanvivex.core.models.api.request.address

class DeleteAddressRequestBuilder() {
    private var id: kotlin.Long? = null

    constructor(source: DeleteAddressRequest) : this() {
        this.id = source.id
    }

    private fun checkRequiredFields() {
        // id stays null until it is set, so calling build first throws IllegalStateException. This
        // check means the !! below cannot fail.
        if (id == null) {
            throw IllegalStateException("id must not be null")
        }
    }

    fun build(): DeleteAddressRequest {
        checkRequiredFields()
        return DeleteAddressRequest(
            id!!,
        )
    }

    fun id(id: kotlin.Long): DeleteAddressRequestBuilder {
        this.id = id
        return this
    }

}
