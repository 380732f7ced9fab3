package app.email.analytics

/**
 * Profile and e-mail events; EmailEventTracker sends them.
 */
interface ProfileEvents {
    fun trackProfileViewed()

    fun trackEmailVerification()

    fun trackMarketingOptIn(hasMarketingOptIn: Boolean)

    fun trackMarketingOptOut(hasMarketingOptIn: Boolean)
}
