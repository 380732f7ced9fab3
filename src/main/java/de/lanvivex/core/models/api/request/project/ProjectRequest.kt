/*
 * Request carrying an optional country id that may be null.
 */
package de.lanvivex.core.models.api.request.project

import core.mapping.MapConvertible

data class ProjectRequest(
    val countryId: Int?
) : MapConvertible() {

    companion object {
        const val TAG = "ProjectRequest"
    }

}
