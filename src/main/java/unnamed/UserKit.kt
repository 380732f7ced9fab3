/*
 * Extends AnalyticsKit with nothing added; kits implement it only for type checks.
 */
package unnamed

interface UserKit : AnalyticsKit
