/*
 * Reports a bonus-history response as non-empty only when its pagination shows at least one page,
 * treating any missing level as zero.
 */
package app.bonus

import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.bonus.BonusHistoryResponse
import api.strategy.ResponseStrategy

class BonusHistoryPaginationChecker : ResponseStrategy {

    override fun isNotEmpty(result: DefaultResponse): Boolean {
        return (result as BonusHistoryResponse).response?.pagination?.totalPages ?: 0 > 0
    }
}
