/*
 * Describes a notice with optional title, message and code, and four boolean checks.
 */
package de.lanvivex.shared.data

interface Notice : UIModel {
 val title: String?
 val message: String?
 val code: String?
 fun articleAvoidDiscount(): Boolean
 fun couponNotAvailable(): Boolean
 fun hasNewVersion(): Boolean
 fun hasNewTerms(): Boolean
}
