/*
 * Adds nothing to AnalyticsKit; a kit that implements it differs from others only by type.
 */
package unnamed

interface InternalAnalyticsKit : AnalyticsKit
