/*
 * Wraps bank-account operations over a CoreBridge. Reading the customer and the current country is
 * handed to helper loaders. Delete and update build a BankRequestBuilder request, run it through
 * repository.execute with a command type, and convert the outcome with toResult. Failures are
 * passed on as Result.failure with the same exception, and only update maps a payload back to a
 * BankUI.
 */
package app.bank

import app.api2.toResult
import app.bridge2.CoreBridge
import app.country2.CurrentCountryLoader
import app.data.mapping.MapperModule
import locator.ServiceLocator
import app.user.CustomerSource
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.models.api.request.bank.BankRequestBuilder
import de.lanvivex.core.models.api.response.BankResponse
import de.lanvivex.domain.bank.data.BankUI
import de.lanvivex.domain.bank.mapper.BankDetailsMapper
import de.lanvivex.domain.user.data.Customer

class BankAccountService(private val repository: CoreBridge) {
    private val service = CustomerSource(repository)
    private val countryLoader = CurrentCountryLoader()
    /**
     * Built on first use without synchronization, so the first access should not race across
     * threads; a MapperModule is constructed before the ServiceLocator lookup.
     */
    private val mapper by lazy(LazyThreadSafetyMode.NONE) {
        MapperModule()
        ServiceLocator.getMapper(BankDetailsMapper::class.java)
    }

    suspend fun fetchBankAccount(): Customer {
        return service.loadCustomers()
    }

    suspend fun loadCurrentCountry() = countryLoader.loadCurrentCountry()

    suspend fun deleteBankAccount(): Result<Unit> {
        // The builder is given no fields, so the DELETE command carries an empty bank request.
        val request = BankRequestBuilder().build()
        val response = repository.execute(request, CommandHandler.CommandType.DELETE).toResult()
        return if (response.isSuccess) {
            Result.success(Unit)
        } else {
            Result.failure(response.exceptionOrNull()!!)
        }
    }

    suspend fun updateBankAccount(
        owner: String,
        iban: String,
        kto: String,
        blz: String
    ): Result<BankUI> {
        val request = BankRequestBuilder()
            .owner(owner)
            .iban(iban)
            .kto(kto)
            .blz(blz)
            .build()
        val response = repository.execute(request, CommandHandler.CommandType.UPDATE).toResult()
        return if (response.isSuccess) {
            // The success value is cast to BankResponse, so any other success type throws
            // ClassCastException here instead of returning a failure.
            val da = (response.getOrNull() as BankResponse).data
            Result.success(mapper.mapToBankUI(da))
        } else {
            Result.failure(response.exceptionOrNull()!!)
        }
    }
}
