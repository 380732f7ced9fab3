/*
 * build runs checkRequiredFields, whose body is empty, then returns a new ProfileRequest, ignoring
 * any source passed in.
 */
package de.lanvivex.core.models.api.request

class ProfileRequestBuilder() {
    constructor(source: ProfileRequest) : this()

    fun build(): ProfileRequest {
        checkRequiredFields()
        return ProfileRequest()
    }

    private fun checkRequiredFields() {
    }
}
