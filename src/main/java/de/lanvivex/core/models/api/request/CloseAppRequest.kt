/*
 * Field-less request body; TAG holds its class name as a constant string.
 */
package de.lanvivex.core.models.api.request

import core.mapping.MapConvertible

class CloseAppRequest : MapConvertible() {

    companion object {

        const val TAG = "CloseAppRequest"
    }
}
