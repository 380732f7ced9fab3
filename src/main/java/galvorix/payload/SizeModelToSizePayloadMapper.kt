/*
 * Copies a response size's title, preferred flag, width, cross sections and size into a
 * SizePayload in that constructor order; map delegates to mapSize.
 */
package galvorix.payload

import app.mapper.Mapper
import de.lanvivex.core.models.api.response.GalvoRixResponse
import payload.SizePayload

class SizeModelToSizePayloadMapper: Mapper<GalvoRixResponse.Size, SizePayload>() {

    fun mapSize(from: GalvoRixResponse.Size): SizePayload {
        return SizePayload(from.title, from.isPreferred, from.width, from.crossSections, from.size)
    }

    override fun map(from: GalvoRixResponse.Size): SizePayload {
        return mapSize(from)
    }
}
