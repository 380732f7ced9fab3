package unnamed

/** The Facebook kit (BaseCustomEvent.addTimingParams). */
interface TimingKit : AnalyticsKit

typealias FacebookKit = TimingKit
typealias FacebookTrackerKit = TimingKit
typealias FbKit = TimingKit
