/*
 * Overrides getResponse to return a new plain Any, carrying no payload.
 */
package de.lanvivex.core.models.api.response.push

import de.lanvivex.core.models.api.response.DefaultResponse

internal open class OldRegisterDeviceResponse : DefaultResponse() {
    override fun getResponse(): Any {
        return Any()
    }
}
