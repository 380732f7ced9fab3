/*
 * Each of the five aliases below is SocialKit itself, so every one of those names accepts exactly
 * the same kits.
 */
package unnamed

/** The Firebase kit (BaseCustomEvent.addSocialParams). */
interface SocialKit : AnalyticsKit

typealias FirebaseKit = SocialKit
typealias FirebaseTrackerKit = SocialKit
typealias CriteoKit = SocialKit
typealias CommerceKit = SocialKit
typealias EcommerceKit = SocialKit
