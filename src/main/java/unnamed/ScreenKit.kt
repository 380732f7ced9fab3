package unnamed

/** A kit that takes screen parameters (BaseCustomEvent.addScreenParams). */
interface ScreenKit : AnalyticsKit

typealias ScreenTrackerKit = ScreenKit
typealias ScreenParamsKit = ScreenKit
typealias NamedEventKit = ScreenKit
typealias IdentityKit = ScreenKit
typealias ValueEventKit = ScreenKit
typealias AdjustKit = ScreenKit
