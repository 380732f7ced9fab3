/*
 * Empty request body with no properties; TAG spells out the class name.
 */
package de.lanvivex.core.models.api.request.actualiseemail

import core.mapping.MapConvertible

class IsTelleNexRequiredRequest : MapConvertible() {

    companion object {

        const val TAG = "IsTelleNexRequiredRequest"
    }
}
