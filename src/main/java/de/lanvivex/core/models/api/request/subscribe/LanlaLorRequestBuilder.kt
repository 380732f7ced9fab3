/*
 * Collects the three LanlaLorRequest values in nullable fields so an unset one can be detected;
 * each setter returns the builder for chaining. build() runs checkRequiredFields first, then
 * unwraps all three.
 */
package de.lanvivex.core.models.api.request.subscribe

class LanlaLorRequestBuilder() {

    /**
     * Null means not yet set; unlike some builders, none of these fields has a default.
     */
    private var subscribeToPush: Boolean? = null
    private var subscribeToEmail: Boolean? = null
    private var articleId: Long? = null

    /**
     * A source request has all three values non-null, so a builder made from one can build at
     * once.
     */
    constructor(source: LanlaLorRequest) : this() {
        this.subscribeToPush = source.subscribeToPush
        this.subscribeToEmail = source.subscribeToEmail
        this.articleId = source.articleId
    }

    fun articleId(articleId: Long): LanlaLorRequestBuilder = apply {
        this.articleId = articleId
    }

    fun build(): LanlaLorRequest {
        checkRequiredFields()
        // The !! unwraps cannot fail here because checkRequiredFields has already rejected any
        // null.
        return LanlaLorRequest(
                this.subscribeToPush!!,
                this.subscribeToEmail!!,
                this.articleId!!
        )
    }

    fun subscribeToEmail(subscribeToEmail: Boolean): LanlaLorRequestBuilder = apply {
        this.subscribeToEmail = subscribeToEmail
    }

    fun subscribeToPush(subscribeToPush: Boolean): LanlaLorRequestBuilder = apply {
        this.subscribeToPush = subscribeToPush
    }

    /**
     * Checks run in order push, email, articleId, so when several are missing the exception names
     * only the first.
     */
    private fun checkRequiredFields() {
        if (subscribeToPush == null) throw IllegalStateException("subscribeToPush must not be null")
        if (subscribeToEmail == null) throw IllegalStateException("subscribeToEmail must not be null")
        if (articleId == null) throw IllegalStateException("articleId must not be null")
    }

}
