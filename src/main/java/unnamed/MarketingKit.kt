/*
 * An empty AnalyticsKit subtype, so a check against it tests only the kit's type.
 */
package unnamed

interface MarketingKit : AnalyticsKit
