/*
 * Carries a list of deposit items with its pagination as a PresenterResult.
 */
package de.lanvivex.domain.profile.deposit.data.result

import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.profile.deposit.data.DepositItemUI
import app.core2.PresenterResult

class DepositAddResult(val data: List<DepositItemUI>, val pagination: PaginationUI) : PresenterResult()
