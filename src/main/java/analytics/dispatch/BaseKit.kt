/*
 * Keeps the six most recent custom events and content views for each kit in bounded queues. The
 * newest content view supplies the current screen name, or an empty string if none was added.
 */
package analytics.dispatch

import java.util.concurrent.LinkedBlockingQueue
import kit.KitMetadataProvider
import kit.KitNameProvider

abstract class BaseKit : AnalyticsKit {
    override val name: String = "baseKit"

    val events: LinkedBlockingQueue<KitMetadataProvider> = LinkedBlockingQueue(6)
    val contentViews: LinkedBlockingQueue<KitNameProvider> = LinkedBlockingQueue(6)

    override fun addEvent(event: KitMetadataProvider) {
        // When the queue is full, the head (oldest) is dropped so that put can add without
        // waiting.
        if (events.remainingCapacity() == 0) events.remove(events.first())
        events.put(event)
    }

    override fun addContentView(contentView: KitNameProvider) {
        if (contentViews.remainingCapacity() == 0) contentViews.remove(contentViews.first())
        contentViews.put(contentView)
    }

    fun getCurrentContentView(): KitNameProvider? {
        return contentViews.lastOrNull()
    }

    fun getCurrentScreenName(): String {
        return getCurrentContentView()?.getName(this) ?: ""
    }

    companion object BaseKitCompanion
}
