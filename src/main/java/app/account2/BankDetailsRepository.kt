/*
 * Fetches the user's bank details through TyreSearchSource and turns the BankResponse into a
 * BankUI wrapped in a Result. A lazily created BankDetailsMapper does the conversion, and a failed
 * request is passed on unchanged as Result.failure.
 */
package app.account2

import de.lanvivex.domain.bank.data.BankUI
import de.lanvivex.core.models.api.response.BankResponse
import app.api2.toResult
import app.bridge2.TyreSearchSource
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import de.lanvivex.core.models.api.request.bank.BankRequestBuilder
import de.lanvivex.domain.bank.mapper.BankDetailsMapper
import kotlin.LazyThreadSafetyMode.NONE
import org.mapstruct.factory.Mappers

class BankDetailsRepository(private val repository: TyreSearchSource) {

    /**
     * NONE mode does no synchronization, so concurrent first accesses may each build a mapper.
     */
    private val bankDetailsMapper by lazy(NONE, BankDetailsMapperProvider.instance)

    suspend fun fetchBankDetails(): Result<BankUI> {
        val bankDetailsRequest = BankRequestBuilder()
            .build()

        val result = repository.execute(bankDetailsRequest).toResult()

        return if (result.isSuccess) {
            // Throws ClassCastException if the success value is not a BankResponse.
            val bankResponse = result.getOrThrow() as BankResponse
            val bankUi = (bankDetailsMapper as BankDetailsMapper).mapToBankUI(bankResponse.data)
            Result.success(bankUi)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    private class BankDetailsMapperProvider : () -> Mapper {
        companion object {
            val instance = BankDetailsMapperProvider()
        }

        override fun invoke(): Mapper {
            MapperModule()
            return Mappers.getMapper(BankDetailsMapper::class.java)
        }
    }
}
