package app.analytics.tracking4

import io.LifecycleListener

/**
 * Video list and manuals tracking; the view model's lifecycle reaches it through [LifecycleListener].
 */
interface AnalyticsTracker : LifecycleListener {
    fun trackVideoClick(alias: String, id: Long?)

    fun trackVideoManualsProductTitle()

    fun trackFilterClick(alias: String, id: Long?)

    fun flush()

    fun trackVideoManualsTitle()

    fun trackNextPage(alias: String, page: Int, id: Long?)
}
