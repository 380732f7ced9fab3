/*
 * A kit type that extends AnalyticsKit and declares nothing more.
 */
package unnamed

interface AdsKit : AnalyticsKit
