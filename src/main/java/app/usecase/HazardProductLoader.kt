/*
 * Loads hazard data for one product through TyreSearchSource and maps it into a HazardUI,
 * reporting the outcome as a Kotlin Result.
 */
package app.usecase

import app.api2.ApiSuccess
import app.api2.Failure
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.product.HazardProductRequest
import de.lanvivex.core.models.api.request.product.HazardProductRequestBuilder
import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.domain.product.data.model.HazardUI
import de.lanvivex.domain.product.mapper.HazardMapper

class HazardProductLoader(private val repository : TyreSearchSource,
                               private val mapper: HazardMapper) {

    suspend fun loadHazardProduct(productId: Long): Result<HazardUI> {
        val request: HazardProductRequest = HazardProductRequestBuilder().productId(productId).build()
        // A Failure becomes a new Throwable that keeps only the message, so the original exception
        // type and stack trace are not passed on.
        return when (val result = repository.execute(request)) {
            is ApiSuccess -> Result.success(mapper.toHazardUi((result.value as HazardProductResponse).getData()))
            is Failure -> Result.failure(Throwable(result.exception.message))
        }
    }
}
