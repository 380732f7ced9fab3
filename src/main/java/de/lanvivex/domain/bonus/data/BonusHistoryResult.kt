package de.lanvivex.domain.bonus.data

/**
 * A bonus history page's outcome: BonusHistorySuccess or BonusHistoryError.
 */
interface BonusHistoryResult
