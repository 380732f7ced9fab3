/*
 * Fetches the bonus balance through TyreSearchSource and maps the response price to a PriceUI with
 * a lazily obtained PriceMapper. Any failed request yields null, so callers cannot tell an error
 * from a missing balance, and the exception is dropped.
 */
package app.account2

import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.core.models.api.response.bonus.BonusBalanceResponse
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.bonus.BonusBalanceRequestBuilder
import de.lanvivex.domain.product.mapper.PriceMapper
import kotlin.LazyThreadSafetyMode.NONE
import org.mapstruct.factory.Mappers

class BonusBalanceRepository(private val repository: TyreSearchSource) {

    /**
     * Obtained from BonusPriceMapperProvider on first use; NONE mode adds no locking.
     */
    private val priceMapper by lazy(NONE, BonusPriceMapperProvider.instance)

    suspend fun fetchBonusBalance(): PriceUI? {
        val bonusBalanceRequest = BonusBalanceRequestBuilder()
            .build()

        val result = repository.execute(bonusBalanceRequest).toResult()

        return if (result.isSuccess) {
            // A success value of another type throws ClassCastException instead of returning null.
            val response = result.getOrThrow() as BonusBalanceResponse
            (priceMapper as PriceMapper).toPriceUi(response.data.price)
        } else {
            null
        }
    }

    private class BonusPriceMapperProvider : () -> Mapper {
        companion object {
            val instance = BonusPriceMapperProvider()
        }

        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(PriceMapper::class.java)
        }
    }
}
