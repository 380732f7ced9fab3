/*
 * Extends AnalyticsKit without adding members, so it works purely as a kit label.
 */
package unnamed

interface ParamKit : AnalyticsKit
