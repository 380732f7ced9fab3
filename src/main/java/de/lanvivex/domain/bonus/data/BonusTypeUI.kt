/*
 * Display categories of a bonus entry, with Unknown used for unmapped types.
 */
package de.lanvivex.domain.bonus.data

enum class BonusTypeUI {
    Accrued,
    Expired,
    Spent,
    Unknown
}
