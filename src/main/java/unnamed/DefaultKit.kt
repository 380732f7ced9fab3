/*
 * Gives DefaultKit four alias names, and each alias is the same type, not a subtype.
 */
package unnamed

/** The AppsFlyer kit (BaseCustomEvent.addDefaultParams). */
interface DefaultKit : AnalyticsKit

typealias AppsFlyerKit = DefaultKit
typealias AppsFlyerTrackerKit = DefaultKit
typealias AfKit = DefaultKit
typealias DefaultParamsKit = DefaultKit
