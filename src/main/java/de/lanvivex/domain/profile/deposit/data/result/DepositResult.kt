/*
 * Holds one page of deposit items together with its pagination data.
 */
package de.lanvivex.domain.profile.deposit.data.result

import de.lanvivex.domain.PaginationUI
import de.lanvivex.domain.profile.deposit.data.DepositItemUI

class DepositResult(
    val data: List<DepositItemUI>,
    val pagination: PaginationUI
)
