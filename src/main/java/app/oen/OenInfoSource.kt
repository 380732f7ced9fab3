/*
 * Fetches OEN data for a product id through the inherited remote source and converts the raw
 * response into a Result. It then maps the payload into an OenResult of UI items. The mapper is
 * resolved on the first fetch, with MapperModule constructed just before the locator lookup.
 */
package app.oen

import app.api2.ResultUtils
import app.core2.BaseCoroutinePresenter
import app.data.mapping.MapperModule
import locator.ServiceLocator
import de.lanvivex.core.models.api.request.product.OenRequestBuilder
import de.lanvivex.core.models.api.response.OENResponse
import de.lanvivex.domain.product.aditional.info.oen.data.OenItemUI
import de.lanvivex.domain.product.aditional.info.oen.data.result.OenResult
import de.lanvivex.domain.product.aditional.info.oen.mapper.OenMapper

/**
 * Fetcher que busca as infos OEN de um produto.
 */
class OenInfoSource() : BaseCoroutinePresenter(), OenInfoFetcher {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first access should happen on one
     * thread.
     */
    private val mapperLazy = lazy<OenMapper>(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(OenMapper::class.java)
    }

    fun getMapper(): OenMapper = mapperLazy.value


    override suspend fun fetchOenInfo(productId: Long): Result<OenResult> {
        val request = OenRequestBuilder()
            .productId(productId)
            .build()
        // Both casts assume an OENResponse payload and an ArrayList from the mapper, and any other
        // type throws ClassCastException inside map.
        @Suppress("UNCHECKED_CAST")
        return ResultUtils.toResult(getRemoteSource().requestSuspend(request))
            .map { OenResult(getMapper().toOenItems((it as OENResponse).getData()) as ArrayList<OenItemUI>) }
    }
}
