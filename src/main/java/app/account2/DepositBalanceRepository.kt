/*
 * Requests the deposit balance through TyreSearchSource and converts response.data.balance to a
 * PriceUI with PriceMapper. Success and failure are split on the Result from toResult; a failure
 * returns null and its exception is not kept.
 */
package app.account2

import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.core.models.api.response.deposit.DepositBalanceResponse
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.deposit.DepositBalanceRequestBuilder
import de.lanvivex.domain.product.mapper.PriceMapper
import kotlin.LazyThreadSafetyMode.NONE
import org.mapstruct.factory.Mappers

// Источник данных баланса на счету пользователя.
// Получает информацию о балансе из бэкенда и преобразует полученные данные в ui-модель
class DepositBalanceRepository(private val repository: TyreSearchSource) {

    /**
     * Built on the first successful fetch, because it is only read in the success branch; NONE
     * mode adds no locking.
     */
    private val priceMapper by lazy(NONE, DepositPriceMapperProvider.instance)

    suspend fun fetchDepositBalance(): PriceUI? {
        val depositBalanceRequest = DepositBalanceRequestBuilder().build()

        val result = repository.execute(depositBalanceRequest).toResult()

        return if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked; a wrong response type
            // still throws ClassCastException.
            val response = result.getOrThrow() as DepositBalanceResponse
            (priceMapper as PriceMapper).toPriceUi(response.data.balance)
        } else {
            null
        }
    }

    private class DepositPriceMapperProvider : () -> Mapper {
        companion object {
            val instance = DepositPriceMapperProvider()
        }

        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(PriceMapper::class.java)
        }
    }
}
