/*
 * Declares nothing beyond AnalyticsKit and serves only as a type tag for kits.
 */
package unnamed

interface MessagingKit : AnalyticsKit
