package app.cars

import app.api2.ApiResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.car.CarMakerTopRequest
import de.lanvivex.core.models.api.response.TopManufacturerResponse

/**
 * Car requests of the manufacturer picker, run through the shop's request source.
 */
class PageSection(private val source: TyreSearchSource) {
    @Suppress("UNCHECKED_CAST")
    suspend fun getCarMakerTop(request: CarMakerTopRequest): ApiResult<TopManufacturerResponse> =
        source.execute(request) as ApiResult<TopManufacturerResponse>
}
