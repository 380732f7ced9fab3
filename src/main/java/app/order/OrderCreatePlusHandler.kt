package app.order

import api.strategy.ResponseStrategy
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * The plus order's result is mapped by its caller from the response itself; nothing is stored
 * here. Content is there when "data" came back.
 */
class OrderCreatePlusHandler : ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse) = response.response != null
}
