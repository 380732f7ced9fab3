/*
 * Fetches bonus balance, history and info through the repository and maps the responses to UI
 * models with lazily built mappers. Each call casts the successful response to the type it
 * expects. In the Result-based calls a wrong type or a mapping error is caught, but in the
 * when-based calls it is thrown. On failure, getBalancePrice and fetchBalance return defaults,
 * fetchHistory returns a mapped error and fetchInfo returns a failed Result.
 */
package bonus

import de.lanvivex.core.models.api.response.bonus.BonusBalanceResponse
import de.lanvivex.core.models.api.response.bonus.BonusHistoryResponse
import de.lanvivex.core.models.api.response.bonus.BonusInfoResponse
import app.api2.ApiSuccess
import app.api2.Failure
import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.ApiVersion
import de.lanvivex.core.models.api.request.bonus.BonusBalanceRequestBuilder
import de.lanvivex.core.models.api.request.bonus.BonusInfoRequest
import de.lanvivex.core.models.api.request.bonus.BonusRequestBuilder
import de.lanvivex.domain.bonus.data.BonusBalanceUI
import de.lanvivex.domain.bonus.mapper.BonusBalanceMapper
import de.lanvivex.domain.bonus.mapper.BonusHistoryResultMapper
import de.lanvivex.domain.bonus.mapper.BonusInfoResultMapper
import de.lanvivex.domain.product.data.model.PriceObj
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.product.mapper.PriceMapper
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import org.mapstruct.factory.Mappers
import app.prefs2.KeyValueStorage

class BonusInteractor(
    private val repository: TyreSearchSource,
    private val localStorage: KeyValueStorage,
) {

    /**
     * Each mapper is built on first use with no locking, so concurrent first access is unsafe, and
     * a MapperModule is constructed before every lookup.
     */
    private val infoMapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(BonusInfoResultMapper::class.java) as Mapper
    }
    private val balanceMapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(BonusBalanceMapper::class.java) as Mapper
    }
    private val historyMapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(BonusHistoryResultMapper::class.java) as Mapper
    }
    private val priceMapper = lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        Mappers.getMapper(PriceMapper::class.java) as Mapper
    }


    /**
     * Uses the builder's default API version and returns only the mapped price's current value;
     * any failure, including a cast or mapping error, yields PriceObj(0.0, null).
     */
    suspend fun getBalancePrice(
    ): Any? {
        return repository.execute(BonusBalanceRequestBuilder().build())
            .toResult()
            .mapCatching { getPriceMapper().toPriceUi((it as BonusBalanceResponse).data.price).current }
            .getOrDefault(PriceObj(0.0, null))
    }

    /**
     * Unlike getBalancePrice, this pins API version V7, and a failure returns a placeholder
     * balance instead of throwing.
     */
    suspend fun fetchBalance(): BonusBalanceUI {
        return when (
            val result = repository.execute(
                BonusBalanceRequestBuilder()
                    .version(ApiVersion.V7)
                    .build()
            )
        ) {
            is ApiSuccess -> getBalanceMapper().mapBalance((result.value as BonusBalanceResponse).data)
            is Failure -> BonusBalanceUI(PriceUI(), null, "")
        }
    }

    /**
     * The page number goes straight to the request builder, and request failures are handed to the
     * history mapper rather than thrown.
     */
    suspend fun fetchHistory(page: Int): Any? {
        return when (val result = repository.execute(BonusRequestBuilder().page(page).build())) {
            is ApiSuccess -> getHistoryMapper().mapSuccess(result.value as BonusHistoryResponse)
            is Failure -> getHistoryMapper().mapError(result.exception)
        }
    }

    suspend fun fetchInfo(): Result<Any?> {
        return repository.execute(BonusInfoRequest())
            .toResult()
            .mapCatching { getInfoMapper().createSuccess((it as BonusInfoResponse).data) }
    }

    /**
     * Writes true under BONUS_BALANCE_DIALOG_SHOWED, which nothing in this class reads back.
     */
    suspend fun setBalanceDialogShown() {
        localStorage.setBoolean("BONUS_BALANCE_DIALOG_SHOWED", true)
    }

    /**
     * These casts rely on each lazy holding the mapper of the matching type.
     */
    private fun getInfoMapper(): BonusInfoResultMapper {
        return infoMapper.value as BonusInfoResultMapper
    }

    private fun getBalanceMapper(): BonusBalanceMapper {
        return balanceMapper.value as BonusBalanceMapper
    }

    private fun getHistoryMapper(): BonusHistoryResultMapper {
        return historyMapper.value as BonusHistoryResultMapper
    }

    private fun getPriceMapper(): PriceMapper {
        return priceMapper.value as PriceMapper
    }

}
