/*
 * Fluent builder for DeeplinkRequest: set url through url() or the copying constructor before
 * calling build(), or build() throws.
 */
package de.lanvivex.core.models.api.request.deeplink

class DeeplinkRequestBuilder() {
    private var url: String? = null

    private fun checkRequiredFields() {
         if (url == null) throw IllegalStateException("url must not be null")
  }

    fun build(): DeeplinkRequest {
        checkRequiredFields()
        // The non-null assertion holds because checkRequiredFields has just rejected a null url.
        return DeeplinkRequest(url = this.url!!)
    }

    fun url(url: String): DeeplinkRequestBuilder {
        this.url = url
        return this
    }

    constructor(source: DeeplinkRequest) : this() {
        this.url = source.url
    }
}
