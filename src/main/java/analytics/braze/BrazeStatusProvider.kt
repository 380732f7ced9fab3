package analytics.braze

/**
 * Tells whether events may go to Braze.
 */
interface BrazeStatusProvider {
    val isDispatcherEnabled: Boolean
}
