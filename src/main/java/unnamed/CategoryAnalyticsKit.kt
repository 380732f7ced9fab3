/*
 * Adds no members to AnalyticsKit and only names a separate kit type.
 */
package unnamed

interface CategoryAnalyticsKit : AnalyticsKit
