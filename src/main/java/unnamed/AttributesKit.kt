/*
 * Extends AnalyticsKit with no members of its own, so it serves only as a type.
 */
package unnamed

interface AttributesKit : AnalyticsKit
