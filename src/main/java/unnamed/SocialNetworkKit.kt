/*
 * An AnalyticsKit extension with no members, marking a kit by type alone.
 */
package unnamed

interface SocialNetworkKit : AnalyticsKit
