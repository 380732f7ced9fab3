/*
 * Builds a ProjectRequest, with countryId as its only field; because countryId may be null, build
 * never rejects the builder's state.
 */
package de.lanvivex.core.models.api.request.project

class ProjectRequestBuilder() {
    private var countryId: Int? = null

    constructor(source: ProjectRequest) : this() {
        countryId = source.countryId
    }


    fun build(): ProjectRequest {
        checkRequiredFields()
        return ProjectRequest(
            countryId
        )
    }

    fun countryId(countryId: Int?): ProjectRequestBuilder {
        this.countryId = countryId
        return this
    }

    /**
     * Empty because no field is required.
     */
    private fun checkRequiredFields() {
    }
}
