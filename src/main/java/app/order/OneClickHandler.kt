package app.order

import api.strategy.ResponseStrategy
import de.lanvivex.core.models.api.response.DefaultResponse

/**
 * The one-click order's addresses and payment are read by its caller (OneClickOrderService) from
 * the response itself; nothing is stored here. Content is there when "data" came back.
 */
class OneClickHandler : ResponseStrategy {
    override fun isNotEmpty(response: DefaultResponse) = response.response != null
}
