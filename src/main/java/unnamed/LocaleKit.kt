/*
 * Marks a kit by type alone, declaring no members beyond AnalyticsKit.
 */
package unnamed

interface LocaleKit : AnalyticsKit
