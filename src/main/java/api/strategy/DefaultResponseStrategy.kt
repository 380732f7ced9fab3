/*
 * Fallback strategy: execute does nothing; content means a non-null payload, with exception
 * ignored.
 */
package api.strategy

import de.lanvivex.core.models.api.response.DefaultResponse

class DefaultResponseStrategy : ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
    }

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        return response.response != null
    }
}
