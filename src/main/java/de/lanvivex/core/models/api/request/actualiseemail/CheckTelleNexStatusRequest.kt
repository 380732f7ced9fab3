/*
 * Request body without fields; TAG holds the class name as a string.
 */
package de.lanvivex.core.models.api.request.actualiseemail

import core.mapping.MapConvertible

class CheckTelleNexStatusRequest : MapConvertible() {

    companion object {

        const val TAG = "CheckTelleNexStatusRequest"
    }
}
