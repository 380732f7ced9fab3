package unnamed

/** A kit that takes custom (KMTX) events (BaseCustomEvent.addCustomEventParams). */
interface CustomEventKit : AnalyticsKit

typealias KmtxKit = CustomEventKit
typealias KmtxTrackerKit = CustomEventKit
typealias CustomKmtxKit = CustomEventKit
typealias CustomEventTrackerKit = CustomEventKit
typealias CustomKit = CustomEventKit
typealias EventParamsKit = CustomEventKit
typealias EnhancedEcommerceKit = CustomEventKit
