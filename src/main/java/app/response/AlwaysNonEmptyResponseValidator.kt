/*
 * Reports every DefaultResponse as non-empty, whatever its content.
 */
package app.response

import api.strategy.ResponseStrategy
import de.lanvivex.core.models.api.response.DefaultResponse

internal class AlwaysNonEmptyResponseValidator : ResponseStrategy {

    override fun isNotEmpty(response: DefaultResponse): Boolean = true
}
