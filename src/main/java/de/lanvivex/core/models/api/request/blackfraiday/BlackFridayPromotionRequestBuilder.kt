/*
 * Builds a field-less BlackFridayPromotionRequest, so the source constructor copies nothing and
 * the required-field check verifies nothing.
 */
package de.lanvivex.core.models.api.request.blackfraiday

class BlackFridayPromotionRequestBuilder {
    constructor()
    constructor(source: BlackFridayPromotionRequest)

    fun build(): BlackFridayPromotionRequest {
        checkRequiredFields()
        return BlackFridayPromotionRequest()
    }

    private fun checkRequiredFields() {

    }
}
