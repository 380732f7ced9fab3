/*
 * Open response whose getResponse returns a new empty Any; subclasses inherit exactly this.
 */
package de.lanvivex.core.models.api.response.push

import de.lanvivex.core.models.api.response.DefaultResponse

open class RegisterDeviceResponse : DefaultResponse() {
    override fun getResponse(): Any {
        return Any()
    }
}
