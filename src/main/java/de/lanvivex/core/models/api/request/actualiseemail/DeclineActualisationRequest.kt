/*
 * Field-less request body whose TAG constant equals the class name.
 */
package de.lanvivex.core.models.api.request.actualiseemail

import core.mapping.MapConvertible

class DeclineActualisationRequest : MapConvertible() {

    companion object {

        const val TAG = "DeclineActualisationRequest"
    }
}
