/*
 * Response strategy for bank responses. Execution uses the ResponseStrategy default, and a
 * response counts as non-empty when its inner response is set.
 */
package app.bank.response

import de.lanvivex.core.models.api.response.BankResponse
import de.lanvivex.core.models.api.response.DefaultResponse
import api.strategy.ResponseStrategy

// ========= BANK =========

class BankResponseHandler : ResponseStrategy {
    override suspend fun execute(
        response: DefaultResponse,
    ) {
        return super.execute(response)
    }
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        // Expects a BankResponse; any other DefaultResponse makes this cast throw
        // ClassCastException.
        val bankResponse = response as BankResponse
        return bankResponse.response != null
    }
}
