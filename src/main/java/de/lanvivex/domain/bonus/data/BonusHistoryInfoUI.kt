/*
 * Bonus history note: a required info text and an optional expiration date.
 */
package de.lanvivex.domain.bonus.data

data class BonusHistoryInfoUI(val expirationDate: String?, val info: String)
