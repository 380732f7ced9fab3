package de.lanvivex.domain.bonus.data

import de.lanvivex.domain.product.data.model.PriceUI

/** The bonus balance, the days until it expires (null: no expiry) and its note. */
data class BonusBalanceUI(val price: PriceUI, val daysUntilExpiration: Int?, val info: String?)
