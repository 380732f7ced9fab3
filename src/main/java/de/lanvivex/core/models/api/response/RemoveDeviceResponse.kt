/*
 * Device removal response with no payload; getResponse returns a new empty object.
 */
package de.lanvivex.core.models.api.response

class RemoveDeviceResponse : DefaultResponse() {
    override fun getResponse(): Any {
        return Any()
    }
}
