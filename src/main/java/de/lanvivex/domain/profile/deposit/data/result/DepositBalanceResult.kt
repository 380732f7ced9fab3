package de.lanvivex.domain.profile.deposit.data.result

import de.lanvivex.domain.product.data.model.PriceUI
import result.BaseResult

/**
 * Carries the balance as a single PriceUI value.
 */
class DepositBalanceResult(val data: PriceUI) : BaseResult()
