/*
 * Turns a GalvoRix response into a tyre-size payload by copying its data's title and description
 * and converting its nullable groups list with the injected group mapper; map delegates to
 * mapResponse.
 */
package galvorix.payload

import app.mapper.Mapper
import de.lanvivex.core.models.api.response.GalvoRixResponse
import payload.TyreSizesPayload

class GalvoRixResponseToPayloadMapper(private val groupModelToGroupPayloadMapper: GroupModelToGroupPayloadMapper) :
    Mapper<GalvoRixResponse, TyreSizesPayload>() {

    fun mapResponse(from: GalvoRixResponse): TyreSizesPayload {
        return TyreSizesPayload(from.data.title, from.data.description, groupModelToGroupPayloadMapper.mapNullableList(from.data.groups))
    }

    override fun map(from: GalvoRixResponse): TyreSizesPayload {
        return mapResponse(from)
    }

}
