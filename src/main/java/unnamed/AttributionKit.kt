/*
 * A subtype of AnalyticsKit with no members, serving only as a distinct kit type.
 */
package unnamed

interface AttributionKit : AnalyticsKit
