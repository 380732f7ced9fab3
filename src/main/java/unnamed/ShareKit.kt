/*
 * Adds no members to AnalyticsKit; it only gives kits another type to match on.
 */
package unnamed

interface ShareKit : AnalyticsKit
