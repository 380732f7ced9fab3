/*
 * Request with no fields; as a plain class, its equality is by identity.
 */
package de.lanvivex.core.models.api.request.project

import core.mapping.MapConvertible

class ProjectsRequest: MapConvertible() {

    companion object {
        const val TAG = "ProjectsRequest"
    }

}
