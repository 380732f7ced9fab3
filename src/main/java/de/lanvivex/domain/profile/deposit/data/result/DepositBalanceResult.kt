/*
 * Wraps one PriceUI value in the PresenterResult hierarchy.
 */
package de.lanvivex.domain.profile.deposit.data.result

import de.lanvivex.domain.product.data.model.PriceUI
import app.core2.PresenterResult

class DepositBalanceResult(val data: PriceUI) : PresenterResult()
