/*
 * Extends AnalyticsKit without adding members, so it serves only as a kit type.
 */
package unnamed

interface AdvertisingKit : AnalyticsKit
