/*
 * Loads the promotion page through the tyre search source and maps the response data into a
 * promo-page domain model, using a MapStruct mapper built on first use.
 */
package app.banner

import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.MapperModule
import app.data.mapping.Mapper
import de.lanvivex.core.models.api.request.blackfriday.BlackFridayPromotionRequest
import de.lanvivex.core.models.api.response.blackfriday.BlackFridayPromotionResponse
import de.lanvivex.domain.banners.mapper.promopage.PromoPageDomainModelMapper
import org.mapstruct.factory.Mappers

class BlackFridayPromoRepository(private val repository: TyreSearchSource) {

    /**
     * Built by MapperFactory without locking; getMapper casts the result to the concrete
     * promo-page mapper type.
     */
    private val promoPageMapper by lazy(LazyThreadSafetyMode.NONE, MapperFactory)
    fun getMapper() = promoPageMapper as PromoPageDomainModelMapper

    suspend fun fetchPromoPage() =
        repository.execute(BlackFridayPromotionRequest()).toResult()
            .map { getMapper().toPromoPageDomainModel((it as BlackFridayPromotionResponse).data) }

    private object MapperFactory : () -> Mapper
    {
        // Constructs MapperModule first, then has MapStruct supply the generated
        // PromoPageDomainModelMapper.
        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(PromoPageDomainModelMapper::class.java)
        }
    }

}
