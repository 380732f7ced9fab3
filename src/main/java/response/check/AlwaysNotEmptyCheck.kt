/*
 * A response check that reports every response as non-empty, whatever it contains.
 */
package response.check

import de.lanvivex.core.models.api.response.DefaultResponse
import api.strategy.ResponseStrategy

class AlwaysNotEmptyCheck : ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse): Boolean {
        return true
    }
}
