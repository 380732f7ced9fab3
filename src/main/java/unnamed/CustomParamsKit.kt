/*
 * Extends AnalyticsKit and declares no members, so it stands only as a type.
 */
package unnamed

interface CustomParamsKit : AnalyticsKit
