/*
 * An AnalyticsKit subtype that adds no members to what AnalyticsKit declares.
 */
package unnamed

interface CategoryKit : AnalyticsKit
