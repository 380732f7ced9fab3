/*
 * Declares no members of its own and only extends AnalyticsKit as a kit marker.
 */
package unnamed

interface StartKit : AnalyticsKit
