/*
 * Builds a TrophyShowedReviewRequest whose event defaults to "rate-the-app", so build() succeeds
 * even if no setter is called.
 */
package de.lanvivex.core.models.api.request.trophy

class TrophyShowedReviewRequestBuilder() {

    /**
     * No method here assigns null, so the null check in checkRequiredFields never throws.
     */
    private var event: String? = "rate-the-app"

    /**
     * Copying replaces the default with the source request's event.
     */
    constructor(source: TrophyShowedReviewRequest) : this() {
        event = source.event
    }

    private fun checkRequiredFields() {
        checkNotNull(event) {
            "event must not be null"
        }
    }

    fun build(): TrophyShowedReviewRequest {
        checkRequiredFields()
        return TrophyShowedReviewRequest(event = event!!)
    }

    fun event(event: String): TrophyShowedReviewRequestBuilder {
        this.event = event
        return this
    }
}
