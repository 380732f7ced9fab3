package analytics.dispatch

/**
 * A context agent the hub does not flush when it starts.
 */
interface ContextProvider : ContextAgent
