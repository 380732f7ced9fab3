/*
 * Loads a product's seller info through the search source and maps a successful response to a
 * seller model. The request is built from the product id and the raw reply is turned into a
 * Result. The mapper, created lazily on first use, is applied only when that Result is a success.
 */
package app.product.seller

import app.api2.ResultUtils
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import org.mapstruct.factory.Mappers
import de.lanvivex.core.models.api.request.product.ProductSellerRequestBuilder
import de.lanvivex.core.models.api.response.seller.SellerInfoResponse
import de.lanvivex.domain.product.seller.mapper.SellerInfoResponseMapper

class SellerInfoLoader(private val repository: TyreSearchSource) {
    /**
     * Mode NONE does no locking, so the first access should happen on one thread.
     */
    private val sellerMapperLazy: Lazy<Mapper> =
    lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(SellerInfoResponseMapper::class.java)
    }

    private val sellerMapper: SellerInfoResponseMapper
        get() = sellerMapperLazy.value as SellerInfoResponseMapper

    suspend fun loadSellerInfo(productId: Int): Result<Any> {
        val requestData = ProductSellerRequestBuilder()
            .id(productId)
            .build()

        val rawResult = repository.execute(requestData)

        val result = ResultUtils.toResult(rawResult)

        return if (result.isSuccess) {
            val data = result.getOrNull()
            val dataMapped = sellerMapper.toSellerInfoModel((data as SellerInfoResponse).data)

            Result.success(dataMapped)
        } else {
            // A failure is passed on unchanged, without touching the mapper.
            result as Result<Any>
        }
    }
}
