/*
 * A member-less extension of AnalyticsKit that sets kits apart by declared type only.
 */
package unnamed

interface OpenKit : AnalyticsKit
