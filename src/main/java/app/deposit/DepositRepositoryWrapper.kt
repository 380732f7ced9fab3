/*
 * Loads the deposit balance and paged deposit history through the core bridge, and turns the
 * replies into UI and domain models. Each call executes a built request and converts the raw reply
 * with toResult. It then casts the payload and maps it with MapStruct mappers, which are created
 * on first use and kept for the wrapper's lifetime. loadDepositHistory and loadDepositPage share
 * the same mapping, and the first always asks for page 1.
 */
package app.deposit

import app.api2.toResult
import app.bridge2.CoreBridge
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.deposit.DepositBalanceRequestBuilder
import de.lanvivex.core.models.api.request.deposit.DepositRequestBuilder
import de.lanvivex.core.models.api.response.deposit.DepositBalanceResponse
import de.lanvivex.core.models.api.response.deposit.DepositHistoryResponse
import de.lanvivex.domain.bonus.mapper.PaginationMapper
import de.lanvivex.domain.product.mapper.PriceMapper
import de.lanvivex.domain.profile.deposit.data.result.DepositResult
import de.lanvivex.domain.profile.deposit.mapper.DepositItemMapper
import org.mapstruct.factory.Mappers

class DepositRepositoryWrapper(private val repository: CoreBridge) {

    /**
     * Mode NONE does no locking, so these holders assume that first use of each mapper happens
     * from one thread at a time.
     */
    private val itemMapperLazy = lazy(mode = LazyThreadSafetyMode.NONE, initializer = ItemMapperProvider)
    private val paginationMapperLazy = lazy(mode = LazyThreadSafetyMode.NONE, initializer = PaginationMapperProvider)
    private val priceMapperLazy = lazy(mode = LazyThreadSafetyMode.NONE, initializer = PriceMapperProvider)

    /**
     * Each getter casts the generic Mapper from its holder back to the concrete interface; a
     * provider returning another type would fail here with ClassCastException.
     */
    private val itemMapper: DepositItemMapper
        get() = itemMapperLazy.value as DepositItemMapper
    private val paginationMapper: PaginationMapper
        get() = paginationMapperLazy.value as PaginationMapper
    private val priceMapper: PriceMapper
        get() = priceMapperLazy.value as PriceMapper

    /**
     * Result.map does not catch, so a reply that is not a DepositBalanceResponse throws
     * ClassCastException out of this call instead of giving a failed Result; a failure from
     * toResult skips the mapping and is returned as is.
     */
    suspend fun loadDepositBalance() = repository
        .execute(DepositBalanceRequestBuilder().build())
        .toResult()
        .map { priceMapper.toPriceUi((it as DepositBalanceResponse).data.balance) }

    /**
     * Behaves like loadDepositPage(1): fixed first page, same mapping of results and pagination.
     */
    suspend fun loadDepositHistory(): Result<DepositResult> {
        val request = DepositRequestBuilder()
            .page(1)
            .build()
        return repository.execute(request)
            .toResult()
            .map { response ->
                response as DepositHistoryResponse
                // The !! throws NullPointerException out of this suspend call, not as a failed
                // Result, when the pagination mapper returns null.
                DepositResult(
                    itemMapper.mapItems(response.data.results),
                    paginationMapper.mapPagination(response.data.pagination)!!
                )
            }
    }

    /**
     * page goes to the builder as given, with no range check here; loadDepositHistory uses 1 for
     * the first page.
     */
    suspend fun loadDepositPage(page: Int): Result<DepositResult> {
        val request = DepositRequestBuilder()
            .page(page)
            .build()
        return repository.execute(request)
            .toResult()
            .map { response ->
                response as DepositHistoryResponse
                DepositResult(
                    itemMapper.mapItems(response.data.results),
                    paginationMapper.mapPagination(response.data.pagination)!!
                )
            }
    }

    /**
     * Each provider is the lazy initializer for one mapper: it builds a MapperModule, then asks
     * MapStruct's factory for the generated implementation of the interface, which the factory
     * loads by reflection.
     */
    private object ItemMapperProvider : () -> Mapper {
        override operator fun invoke(): Mapper {
            // the instance itself is not used
            MapperModule()
            return Mappers.getMapper(DepositItemMapper::class.java) as Mapper
        }
    }

    private object PaginationMapperProvider : () -> Mapper {
        override operator fun invoke(): Mapper {
            // the instance itself is not used
            MapperModule()
            return Mappers.getMapper(PaginationMapper::class.java) as Mapper
        }
    }

    private object PriceMapperProvider : () -> Mapper {
        override operator fun invoke(): Mapper {
            // the instance itself is not used
            MapperModule()
            return Mappers.getMapper(PriceMapper::class.java) as Mapper
        }
    }
}
