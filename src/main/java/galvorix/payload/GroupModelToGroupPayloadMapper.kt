/*
 * Converts one response group into a group payload, keeping its title and converting its sizes
 * with the injected size mapper; map delegates to mapGroup.
 */
package galvorix.payload

import app.mapper.Mapper
import de.lanvivex.core.models.api.response.GalvoRixResponse
import payload.GroupPayload

class GroupModelToGroupPayloadMapper(private val sizeModelToSizePayloadMapper: SizeModelToSizePayloadMapper) :
    Mapper<GalvoRixResponse.Group, GroupPayload>() {

    fun mapGroup(from: GalvoRixResponse.Group): GroupPayload {
        return GroupPayload(from.title, sizeModelToSizePayloadMapper.mapList(from.sizes))
    }

    override fun map(from: GalvoRixResponse.Group): GroupPayload {
        return mapGroup(from)
    }
}
