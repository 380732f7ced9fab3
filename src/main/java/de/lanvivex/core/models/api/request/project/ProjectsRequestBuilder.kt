/*
 * Builds a ProjectsRequest, which has no fields, so build has nothing to validate and never
 * throws.
 */
package de.lanvivex.core.models.api.request.project

class ProjectsRequestBuilder {
    constructor()

    constructor(source: ProjectsRequest)

    private fun checkRequiredFields() {
    }

    fun build(): ProjectsRequest {
        checkRequiredFields()
        return ProjectsRequest(
        )
    }
}
