package tracking

import io.LifecycleListener

/**
 * A screen's tracker that also reports the screen's button click.
 */
interface AnalyticsTracker : LifecycleListener {
    fun trackClick()

    /** The delete-confirmation screen's delete click and the deletion's success; its tracker reports them. */
    fun trackDeleteProfileClick() {}

    fun trackProfileDeleted() {}
}
