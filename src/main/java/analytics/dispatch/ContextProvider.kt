package analytics.dispatch

/**
 * A context agent the hub does not flush when it starts; it takes the user's consent choice
 * (grantConsent/denyConsent do nothing unless an implementation overrides them).
 */
interface ContextProvider : ContextAgent {
    suspend fun grantConsent() {}

    suspend fun denyConsent() {}
}
