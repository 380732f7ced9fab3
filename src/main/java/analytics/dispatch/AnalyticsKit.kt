package analytics.dispatch

import kit.KitMetadataProvider
import kit.KitNameProvider

/** A tracking backend; AnalyticsAgent hands it the events and screens it dispatches. */
interface AnalyticsKit {
    val name: String

    fun addEvent(event: KitMetadataProvider)

    fun addContentView(contentView: KitNameProvider)
}
