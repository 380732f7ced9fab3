/*
 * Handles a top manufacturer response by flagging its top manufacturers in memory. Emptiness is
 * judged by the other manufacturers list, not the top list.
 */
package car.sync

import api.strategy.ResponseStrategy
import app.support.CollectionUtils
import de.lanvivex.core.models.api.response.DefaultResponse
import de.lanvivex.core.models.api.response.TopManufacturerResponse

class TopManufacturerHandler : ResponseStrategy {

    override suspend fun execute(response: DefaultResponse) {
        val carResponse = response as TopManufacturerResponse
        val topManufacturers = carResponse.getTopManufacturers()
        // A null top list is skipped; nothing is written to storage here.
        topManufacturers?.forEach { it.isTop = true }
    }

    override fun isNotEmpty(response: DefaultResponse): Boolean {
        val carResponse = response as TopManufacturerResponse
        // The response is empty when it has no other manufacturers, even if top manufacturers
        // exist.
        return carResponse.response != null && CollectionUtils.isNotEmpty(carResponse.getOtherManufacturers())
    }
}
