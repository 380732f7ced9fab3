package unnamed

/** A kit that takes Google Analytics style category/action/label events (BaseCustomEvent.addEventParams). */
interface EventKit : AnalyticsKit {
    /** The screen the kit last recorded; BaseKit keeps it. */
    fun getCurrentScreenName(): String
}

typealias GoogleAnalyticsKit = EventKit
typealias GoogleAnalyticsTrackerKit = EventKit
typealias GoogleKit = EventKit
typealias GaKit = EventKit
typealias CategoryEventKit = EventKit
typealias CategoryActionKit = EventKit
typealias EventCategoryKit = EventKit
typealias EventTrackerKit = EventKit
typealias EventTrackingKit = EventKit
typealias LabelEventKit = EventKit
