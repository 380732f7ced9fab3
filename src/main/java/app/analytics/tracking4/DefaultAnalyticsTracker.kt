/*
 * Forwards each tracker call to the injected Analytics instance as freshly built event objects.
 * Video clicks and next-page loads send two events in one sendEvents batch, and the other calls
 * send one event each. The tracker keeps no state, so calls may come in any order, and flush does
 * nothing.
 */
package app.analytics.tracking4

import analytics5.Analytics
import app.analytics.video.ClubMoreVideosEvent
import app.analytics.video.ClubVideoClickEvent
import app.analytics.video.FilterClickEvent
import app.analytics.video.NextPageEvent
import app.analytics.video.VideoClickEvent
import app.manuals.VideoManualsProductTitle
import app.manuals.VideoManualsTitle

/**
 * Tracker that sends video and manuals events through [Analytics].
 */
class DefaultAnalyticsTracker(private val analytics: Analytics) : AnalyticsTracker {
    override fun trackVideoClick(alias: String, id: Long?) {
        // The club-level event comes before the detailed click event in the same batch. Both
        // events go out together in one call.
        analytics.sendEvents(
            listOf(
                ClubVideoClickEvent(),
                VideoClickEvent(alias, id),
            ),
        )
    }

    override fun trackVideoManualsProductTitle() {
        analytics.sendEvent(VideoManualsProductTitle())
    }

    override fun trackFilterClick(alias: String, id: Long?) {
        analytics.sendEvent(FilterClickEvent(alias, id))
    }

    override fun flush() {
    }

    override fun trackVideoManualsTitle() {
        analytics.sendEvent(VideoManualsTitle())
    }

    override fun trackNextPage(alias: String, page: Int, id: Long?) {
        analytics.sendEvents(
            listOf(
                ClubMoreVideosEvent(),
                NextPageEvent(alias, page, id),
            ),
        )
    }
}
