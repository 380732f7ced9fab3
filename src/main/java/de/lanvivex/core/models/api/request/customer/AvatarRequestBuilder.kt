package de.lanvivex.core.models.api.request.customer

/**
 * Builder class for [AvatarRequest].
 *
 * @property base64
 *  Base64 string which represents the avatar image.
 */
class AvatarRequestBuilder {

    private var base64: String? = null

    constructor()

    /**
     * Only null fails; an empty or non-Base64 string is not checked here.
     */
    private fun checkRequiredFields() {
        if (base64 == null) {
            throw IllegalStateException("base64 must not be null")
        }
    }

    fun base64(base64: String) = apply { this.base64 = base64 }

    /**
     * Throws IllegalStateException if base64 was never set.
     */
    fun build(): AvatarRequest {
        checkRequiredFields()
        return AvatarRequest(
            base64!!
        )
    }

    constructor(source: AvatarRequest) {
        this.base64 = source.base64
    }

}
