/*
 * Has no members beyond AnalyticsKit; a kit implements it only to be recognised by type.
 */
package unnamed

interface PlusKit : AnalyticsKit
