/*
 * Field-less request body whose TAG constant repeats its class name.
 */
package de.lanvivex.core.models.api.request

import core.mapping.MapConvertible

class PrepopulateDataRequest : MapConvertible() {

    companion object {

        const val TAG = "PrepopulateDataRequest"
    }
}
