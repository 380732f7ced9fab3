/*
 * Request model with no fields that can be converted to a map and carries a TAG constant.
 */
package de.lanvivex.core.models.api.request.department

import core.mapping.MapConvertible

class DepartmentRequest : MapConvertible() {
    companion object {
        const val TAG = "DepartmentRequest"
    }
}
