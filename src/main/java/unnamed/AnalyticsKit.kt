package unnamed

/** The tracking backend an event is built for; one type under the names the event files use. */
typealias AnalyticsKit = analytics.dispatch.AnalyticsKit
typealias TrackerKit = analytics.dispatch.AnalyticsKit
typealias TrackingKit = analytics.dispatch.AnalyticsKit
typealias Kit = analytics.dispatch.AnalyticsKit
typealias BaseKit = analytics.dispatch.AnalyticsKit
