/*
 * An AnalyticsKit subtype with no members of its own; it only names a kind of kit.
 */
package unnamed

interface EventTypeKit : AnalyticsKit
