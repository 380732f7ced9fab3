/*
 * Reports a deposit history response as non-empty only when its pagination has at least one page;
 * missing pagination counts as zero.
 */
package app.deposit2

import api.strategy.ResponseStrategy
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.deposit.DepositHistoryResponse

class DepositHistoryFilter : ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse): Boolean =
        ((response as DepositHistoryResponse).response?.pagination?.totalPages ?: 0) > 0
}
