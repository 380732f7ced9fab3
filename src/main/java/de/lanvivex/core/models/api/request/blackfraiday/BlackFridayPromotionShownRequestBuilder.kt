/*
 * Assembles a BlackFridayPromotionShownRequest, holding isShown as nullable until build, which
 * throws IllegalStateException when the flag was never set.
 */
package de.lanvivex.core.models.api.request.blackfraiday

class BlackFridayPromotionShownRequestBuilder {
    private var isShown: Boolean? = null

    constructor()
    constructor(source: BlackFridayPromotionShownRequest) {
        isShown = source.isShown
    }

    fun build(): BlackFridayPromotionShownRequest {
        checkRequiredFields()
        // The !! cannot throw here because checkRequiredFields has already rejected null.
        return BlackFridayPromotionShownRequest(isShown!!)
    }

    private fun checkRequiredFields() {
        if (isShown == null) {
            throw IllegalStateException("isShown must not be null")
        }
    }

    fun isShown(isShown: Boolean): BlackFridayPromotionShownRequestBuilder {
        this.isShown = isShown
        return this
    }
}
